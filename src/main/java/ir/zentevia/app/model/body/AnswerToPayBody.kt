/*
 * Gson pay-answer body; answer is a plain String, and the companion supplies the ACCEPT and DENY
 * values.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AnswerToPayBody(
    @SerializedName("Answer") var answer: String,
    @SerializedName("IdItem") var itemId: Long
) {
    companion object {
        const val ACCEPT = "AcceptReq"
        const val DENY = "DenyReq"
    }
}

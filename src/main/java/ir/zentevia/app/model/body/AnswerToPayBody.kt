package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

data class AnswerToPayBody(
    @c("Answer") var answer: String,
    @c("IdItem") var itemId: Long
) {
    /**
     * The only answer values defined here for AnswerToPayBody.answer.
     */
    companion object {
        const val ACCEPT = "AcceptReq"
        const val DENY = "DenyReq"
    }
}

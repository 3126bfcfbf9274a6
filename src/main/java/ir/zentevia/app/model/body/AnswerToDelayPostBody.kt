/*
 * Gson body answering a delay for a purchased item, sending extendDays alongside the boolean
 * answer.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AnswerToDelayPostBody(
    @SerializedName("extend_days")
    var extendDays: Int,
    @SerializedName("answer")
    var answer: Boolean,
    @SerializedName("id_item")
    var itemId: Long,
    @SerializedName("id_purpayitem")
    var purPayItemId: Long
)

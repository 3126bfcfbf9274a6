package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Request body for answering a delay on a purchased item, sent under snake_case keys.
 */
data class AnswerToDelayPostBody(
    @c("extend_days")
    var extendDays: Int,
    @c("answer")
    var answer: Boolean,
    @c("id_item")
    var itemId: Long,
    @c("id_purpayitem")
    var purPayItemId: Long
)

/*
 * Question with an id and a title, and a rateValue that can change after construction.
 */
package ir.zentevia.app.model.response

data class FeedbackQuestionResponse(
    val id: Long,
    val title: String,
    var rateValue: Int
)

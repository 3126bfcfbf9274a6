/*
 * Groups the rateable feedback item and the mutable body passed to submitFeedback; both are plain
 * data holders with value-based equality.
 */
package ir.zentevia.domain.feedback.entity

class FeedbackModel {


    data class Item(
        val id: Long,
        val title: String,
        var rateValue: Int
    )

    data class Body(
        var itemId: Long,
        var purPayItemId: Long,
        var score: Int,
        var desc: String,
        var values: HashMap<String, Int>,
    )
}

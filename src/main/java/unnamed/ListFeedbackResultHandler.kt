/*
 * Forwards the loaded feedback questions to the fragment's adapter.
 */
package unnamed

import ir.zentevia.domain.feedback.entity.FeedbackModel
import ir.zentevia.presentation.feedback.FeedbackFragment

/** FeedbackFragment's question list: the questions go into the rating list. */
class ListFeedbackResultHandler(private val fragment: FeedbackFragment) : (ArrayList<FeedbackModel.Item>) -> Unit {
    override fun invoke(list: ArrayList<FeedbackModel.Item>) {
        // The adapter is read at call time, and swapData takes the list exactly as received.
        fragment.adapter.swapData(list)
    }
}

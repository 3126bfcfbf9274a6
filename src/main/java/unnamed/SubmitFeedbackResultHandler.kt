package unnamed

import ir.zentevia.presentation.feedback.FeedbackFragment
import ir.zentevia.views.extensions.showToast

/** FeedbackFragment's sent feedback: the server's message is shown and the page closes. */
class SubmitFeedbackResultHandler(private val fragment: FeedbackFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showToast(message)
        fragment.pop()
    }
}

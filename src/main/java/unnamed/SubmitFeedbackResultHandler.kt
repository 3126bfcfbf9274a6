/*
 * Shows the server's message, then either opens a vote dialog whose dismissal pops the page, or
 * pops the page at once.
 */
package unnamed

import ir.zentevia.core.extensions.readBooleanFromCatch
import ir.zentevia.presentation.dialogs.VoteDialog
import ir.zentevia.presentation.feedback.FeedbackFragment
import ir.zentevia.views.extensions.showToast

/**
 * FeedbackFragment's sent feedback, as its old twin does it: the server's message is shown; a
 * satisfied buyer ("show_vote_dialog" not turned off) is asked to rate the app (VoteDialog) and the
 * page closes once that dialog does; otherwise the page closes at once.
 */
class SubmitFeedbackResultHandler(private val fragment: FeedbackFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showToast(message)
        // Only score 1 qualifies, and && skips reading the preference for any other score. On the
        // dialog path, the page is popped only when the dialog is dismissed, so it stays open
        // behind the dialog until then.
        if (fragment.score == 1 && readBooleanFromCatch(fragment.requireContext(), "show_vote_dialog"))
            VoteDialog().apply { onDismissListener = { fragment.pop() } }.show(fragment)
        else fragment.pop()
    }
}

/*
 * Maps a toggle position to FeedbackFragment.score; any position other than 1 or 2, such as 0 or
 * 3, gives -1.
 */
package unnamed

import ir.zentevia.presentation.feedback.FeedbackFragment

/**
 * FeedbackFragment's satisfaction toggle: the picked item becomes the score, the reverse of the
 * fragment's score-to-item mapping (item 1 satisfied = 1, item 2 acceptable = 0, item 3 dissatisfied = -1).
 */
class ToggleItemSelectHandler(private val fragment: FeedbackFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.score = when (position) {
            1 -> 1
            2 -> 0
            else -> -1
        }
    }
}

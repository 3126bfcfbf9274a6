/*
 * Handles the loading state of the announcement-count request by hiding the activity's loader.
 */
package unnamed

import ir.zentevia.presentation.MainActivity

/** MainActivity's announcement counts load in the background: the page loader stays hidden. */
class AnnouncementCountLoadingCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
    }
}

/*
 * Reads the launching intent's data URI and, when its host is "esam", switches to the tab named by
 * its last path segment.
 */
package unnamed

import ir.zentevia.presentation.MainActivity

/** MainActivity's start: an app shortcut (app://esam/shortcut/<tab>) opens its tab. */
class StartupAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // A missing URI, a different host, or an unknown segment does nothing.
        val uri = activity.intent.data ?: return
        if (uri.host != "esam") return
        // Tab indices run from 0 to 4 in the order listed; for example, a last segment of
        // "message" opens tab 3.
        when (uri.lastPathSegment) {
            "home" -> activity.jumpToSpecificTab(0)
            "category" -> activity.jumpToSpecificTab(1)
            "createProduct" -> activity.jumpToSpecificTab(2)
            "message" -> activity.jumpToSpecificTab(3)
            "myesam" -> activity.jumpToSpecificTab(4)
        }
    }
}

/*
 * Opens what a notification points to.
 */
package unnamed

import android.content.Intent
import ir.zentevia.presentation.DestinationUtility
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.inbox.InboxFragment
import ir.zentevia.views.extensions.openURL

/**
 * MainActivity's notification payload ("data": target_type, target, extras): a page target is
 * opened as a fragment on its tab or as an activity; a url target opens the address.
 */
class NotificationDataAction(private val intent: Intent, private val activity: MainActivity) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast requires a "data" extra holding that map; a missing extra throws instead of
        // returning.
        val data = intent.getSerializableExtra("data") as HashMap<String, String>
        // Without a target nothing happens, whatever target_type says.
        val target = data["target"] ?: return
        when (data["target_type"]) {
            "page" -> {
                // Converts the target name first, and all later checks read the converted name.
                val newTarget = DestinationUtility.convertOldTargetToNewOne(target)
                // A name that contains "fragment" in any case opens a fragment; any other name
                // starts an activity.
                if (newTarget.contains("fragment", true)) {
                    val fragment = DestinationUtility.createFragment(newTarget, data["extras"])
                    when {
                        // This test is case-sensitive and comes first. It opens a new
                        // InboxFragment on tab 3 and leaves the created fragment unused.
                        newTarget.contains("InboxFragment") -> activity.jumpToSpecificTab(3, InboxFragment())
                        // A logged-out user gets no navigation for a myesam target; all other
                        // fragments go to tab 0.
                        newTarget.contains("myesam", true) -> if (activity.isLogin()) activity.jumpToSpecificTab(4, fragment)
                        else -> activity.jumpToSpecificTab(0, fragment)
                    }
                } else {
                    // The extras reach the activity through the intent that createIntent builds.
                    activity.startActivity(DestinationUtility.createIntent(activity, newTarget, data["extras"]))
                }
            }
            "url" -> activity.openURL(target)
        }
    }
}

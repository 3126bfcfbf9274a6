/*
 * Opens an announcement target by reflection from its class name, treating names containing
 * "fragment" as fragments.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import ir.zentevia.presentation.announcement.AnnouncementFragment
import java.util.Locale

/**
 * AnnouncementFragment: an announcement whose target is none of the known screens opens the
 * target class itself, a fragment pushed on the stack or else an activity.
 */
class FallbackTargetAction(private val fragment: AnnouncementFragment, private val className: String) : () -> Unit {
    override fun invoke() {
        if (className.lowercase(Locale.ENGLISH).contains("fragment")) {
            // Class.forName throws ClassNotFoundException for an unknown name, and newInstance
            // needs a public no-argument constructor.
            fragment.push(Class.forName(className).newInstance() as Fragment)
        } else {
            fragment.startActivity(Intent(fragment.requireContext(), Class.forName(className)))
        }
    }
}

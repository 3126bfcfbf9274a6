/*
 * Finishes a successful logout.
 */
package unnamed

import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.views.extensions.showToast

/** MainActivity's logout went through: the login is cleared and the app starts again signed out. */
class LogoutSuccessCallback(private val activity: MainActivity) : (String) -> Unit {
    /**
     * The server's message is ignored; a fixed resource string is shown instead.
     */
    override fun invoke(message: String) {
        activity.showToast(R.string.success_exit)
        activity.resetApplication()
    }
}

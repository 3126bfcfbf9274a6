/*
 * Handles a failed logout by either finishing the logout or showing the error.
 */
package unnamed

import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.model.ResultError
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.views.extensions.showToast

/** MainActivity's logout failed: an expired session counts as logged out; other errors show as a toast. */
class LogoutErrorCallback(private val activity: MainActivity) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        // An AUTHORIZATION error takes the same path as LogoutSuccessCallback: the same toast,
        // then the app resets.
        if (error.type == ResultError.AUTHORIZATION) {
            activity.showToast(R.string.success_exit)
            activity.resetApplication()
        } else activity.showError(error, ErrorType.TOAST)
    }
}

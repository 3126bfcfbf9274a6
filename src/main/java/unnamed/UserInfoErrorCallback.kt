/*
 * Splits user-info failures by ResultError type: AUTHORIZATION calls logout, and anything else
 * goes to showError with a retry lambda.
 */
package unnamed

import ir.zentevia.core.model.ResultError
import ir.zentevia.presentation.MainActivity

/**
 * MainActivity's user info error: an authorization error (expired session) clears the login and
 * the app goes on signed out (MainActivity.onLogout then handles the launch link); other errors
 * are shown with a retry.
 */
class UserInfoErrorCallback(private val activity: MainActivity) : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        if (error.type == ResultError.AUTHORIZATION) {
            activity.logout()
        } else {
            // Retry calls getUserInfo again, so the request is made anew rather than replayed.
            activity.showError(error) { activity.mainViewModel.getUserInfo() }
        }
    }
}

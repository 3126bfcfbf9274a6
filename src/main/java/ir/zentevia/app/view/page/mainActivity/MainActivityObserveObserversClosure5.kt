/*
 * Handles a ResponseError. Error type 200 clears the stored access token and continues to
 * checkIntentToOpenDestination. Any other type shows the error with an action that calls
 * fetchUserInfo.
 */
package ir.zentevia.app.view.page.mainActivity

import android.view.View
import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.utility.global.removeAccessToken

internal class MainActivityObserveObserversClosure5(
    private val activity: MainActivity
) : (ResponseError) -> Unit {
    override fun invoke(error: ResponseError) {
        activity.lneLoading.visibility = View.GONE
        if (error.type == 200) {
            activity.hideLoading()
            activity.application.removeAccessToken()
            activity.checkIntentToOpenDestination()
        } else {
            activity.showError(error) {
                activity.fetchUserInfo()
            }
        }
    }
}

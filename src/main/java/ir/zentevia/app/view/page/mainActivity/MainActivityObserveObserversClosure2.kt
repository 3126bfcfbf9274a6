package ir.zentevia.app.view.page.mainActivity

import android.view.View
import ir.zentevia.app.model.response.ResponseError

/**
 * Handles a ResponseError by hiding the loading line and showing the error. The action passed to
 * showError calls version() on the view model and then savePublicNotificationToken().
 */
internal class MainActivityObserveObserversClosure2(
    private val activity: MainActivity
) : (ResponseError) -> Unit {
    override fun invoke(it: ResponseError) {
        activity.lneLoading.visibility = View.GONE
        activity.showError(it) {
            activity.viewModel.version()
            activity.savePublicNotificationToken()
        }
    }
}

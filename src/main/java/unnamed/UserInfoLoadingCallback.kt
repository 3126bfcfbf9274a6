/*
 * Shows the NORMAL loader only when MainActivity holds a non-empty accessToken; with an empty
 * token nothing is shown.
 */
package unnamed

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainActivity

/** MainActivity's user info loading: the page loader shows only while a stored login is being fetched. */
class UserInfoLoadingCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (activity.accessToken.isNotEmpty()) activity.showLoading(LoadingType.NORMAL)
    }
}

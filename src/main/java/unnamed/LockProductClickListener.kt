package unnamed

import android.view.View
import ir.zentevia.authentication.fragments.PasswordFragment
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.domain.auth.entity.BodyLogin

/**
 * Lost click lambdas shared by several screens; the int that each call site passes picks the body.
 * 3: PasswordFragment's "set password later" signs in with the one-time login token instead.
 * 25: ViewExt's Snackbar.action hands the click to the caller's listener.
 */
class LockProductClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (id) {
            3 -> (owner as PasswordFragment).run {
                getViewModel.login(BodyLogin(getNavArgs.authTokenData.loginToken ?: "", "Android", "password", DeviceUtility.getAndroidId(requireContext()), true))
            }
            25 -> (owner as (View) -> Unit).invoke(view)
        }
    }
}

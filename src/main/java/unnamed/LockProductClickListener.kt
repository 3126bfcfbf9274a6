package unnamed

import android.view.View
import ir.zentevia.authentication.fragments.PasswordFragment
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.domain.auth.entity.BodyLogin

/**
 * Lost click lambdas shared by several screens; the int that each call site passes picks the body
 * (3: PasswordFragment's "set password later"; 4, 12 and 25 are MainActivity's,
 * UpdateResellProductDialog's and ViewExt's snackbar action).
 */
class LockProductClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            // Signs in without a password, with the one-time login token of the confirmed code.
            3 -> (owner as PasswordFragment).run {
                getViewModel.login(
                    BodyLogin(
                        getNavArgs.authTokenData.loginToken ?: "", "Android", "password",
                        DeviceUtility.getAndroidId(requireContext()), true
                    )
                )
            }
        }
    }
}

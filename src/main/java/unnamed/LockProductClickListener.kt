/*
 * One click listener for several screens. id decides both the body and the type that owner is cast
 * to, so a wrong pairing fails with ClassCastException, and an unknown id makes the click do
 * nothing.
 */
package unnamed

import android.view.View
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.profile.edit.EditProfileDialog
import ir.zentevia.presentation.product.resell.UpdateResellProductDialog
import ir.zentevia.authentication.fragments.PasswordFragment
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.domain.auth.entity.BodyLogin

/**
 * Lost click lambdas shared by several screens; the int that each call site passes picks the body.
 * 25: ViewExt's Snackbar.action hands the click to the caller's listener.
 * 4: MainActivity's drawer header opens the profile editor and closes the drawer.
 * 12: UpdateResellProductDialog's reserve announce fills in the minimum base price (5000).
 * 3: PasswordFragment's "set password later" signs in with the one-time login token instead.
 */
class LockProductClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    /**
     * Covers the unchecked cast of owner to a function type for id 25.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (id) {
            3 -> (owner as PasswordFragment).run {
                // A missing login token is sent as an empty string; the login call is still made.
                getViewModel.login(BodyLogin(getNavArgs.authTokenData.loginToken ?: "", "Android", "password", DeviceUtility.getAndroidId(requireContext()), true))
            }
            4 -> (owner as MainActivity).run {
                EditProfileDialog().show(this)
                // Closes the drawer that is attached at the right edge after the dialog is shown.
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
            }
            // Overwrites whatever the user typed in the base price field.
            12 -> (owner as UpdateResellProductDialog).basePriceEdit.setText(5000.toString())
            // Here owner is the caller's listener itself, and it receives the clicked view.
            25 -> (owner as (View) -> Unit).invoke(view)
        }
    }
}

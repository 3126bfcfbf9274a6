/*
 * Dispatches one click handler by the integer it was built with; each case casts the owner to its
 * screen, a wrong owner type throws ClassCastException, and an id with no case does nothing.
 */
package unnamed

import android.view.View
import ir.zentevia.core.extensions.openURL
import ir.zentevia.presentation.product.resell.UpdateResellProductDialog
import com.google.android.material.textfield.TextInputLayout
import ir.zentevia.authentication.R
import ir.zentevia.authentication.fragments.PasswordFragment
import ir.zentevia.core.constants.REQUEST_CODE_DEFAULT
import ir.zentevia.domain.auth.entity.AuthModel.BodyChangeForgottenPassword
import ir.zentevia.domain.auth.entity.BodyNewPassword
import ir.zentevia.presentation.slider.SliderFilterFragment
import ir.zentevia.presentation.slider.SliderFragment
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment

/**
 * Lost click lambdas shared by several screens; the int that each call site passes picks the body
 * (2: PasswordFragment's continue button; 15: SliderFragment's filter row opens the filter screen
 * with the list's filters, its result comes back with request code 1000; 22: a tap on the dimmed
 * area around CreateNewProductFragment's category suggestions closes them; 14: UpdateResellProductDialog's tariff
 * help opens the help page on relisting tariffs).
 */
class FilterClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            2 -> (owner as PasswordFragment).run {
                // A user who already has a password (RegisterOrLogin's condition 1) came through
                // "forgot": the code replaces the password. A new user sets a first one.
                val password = requireView().findViewById<TextInputLayout>(R.id.passwordTextInput)
                    .editText?.text.toString()
                val authData = getNavArgs.authData
                // The condition picks the endpoint that receives the password; every value other
                // than 1 is handled as a new password.
                if (authData.condition == 1)
                    // The two request bodies take the same three values in different orders: uid,
                    // code, password here, and password, code, uid below.
                    getViewModel.changedPassword(
                        BodyChangeForgottenPassword(authData.uid.toLong(), getNavArgs.activationCode, password)
                    )
                else
                    getViewModel.setNewPassword(
                        BodyNewPassword(password, getNavArgs.activationCode, authData.uid.toLong())
                    )
            }
            15 -> {
                val fragment = owner as SliderFragment
                // Until filters are loaded (null) the tap does nothing.
                fragment.filters?.let { fragment.push(SliderFilterFragment.newInstance(it), requestCode = REQUEST_CODE_DEFAULT) }
            }
            22 -> (owner as CreateNewProductFragment).setSuggestedCategoriesVisible(false)
            // Opens a fixed help page through the openURL extension.
            14 -> (owner as UpdateResellProductDialog).openURL("https://shop.example/Service/Help.aspx?order=3_4")
        }
    }
}

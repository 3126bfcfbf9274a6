// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_confirm_password.xml (on Fragment); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_confirm_password

import android.widget.EditText
import androidx.fragment.app.Fragment
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textview.MaterialTextView
import ir.zentevia.app.R

/**
 * Throws IllegalStateException when no view exists, where the plugin gave null; lookups are not
 * cached.
 */
val Fragment.changePhoneNumberText: MaterialTextView
    get() = requireView().findViewById(R.id.changePhoneNumberText)

val Fragment.continueButton: CircularProgressButton
    get() = requireView().findViewById(R.id.continueButton)

val Fragment.forgetPasswordText: MaterialTextView
    get() = requireView().findViewById(R.id.forgetPasswordText)

val Fragment.loginWithOtpText: MaterialTextView
    get() = requireView().findViewById(R.id.loginWithOtpText)

val Fragment.passwordInput: EditText
    get() = requireView().findViewById(R.id.passwordInput)

val Fragment.phoneNumberText: MaterialTextView
    get() = requireView().findViewById(R.id.phoneNumberText)

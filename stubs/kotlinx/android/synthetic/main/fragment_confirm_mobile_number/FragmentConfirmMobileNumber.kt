// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_confirm_mobile_number.xml (on Fragment); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_confirm_mobile_number

import androidx.fragment.app.Fragment
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.chaos.view.PinView
import com.google.android.material.textview.MaterialTextView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTimer

/**
 * Throws IllegalStateException when the fragment has no view, where the plugin's synthetic
 * property gave null; lookups are not cached.
 */
val Fragment.changePhoneNumberText: MaterialTextView
    get() = requireView().findViewById(R.id.changePhoneNumberText)

val Fragment.continueButton: CircularProgressButton
    get() = requireView().findViewById(R.id.continueButton)

val Fragment.phoneNumberText: MaterialTextView
    get() = requireView().findViewById(R.id.phoneNumberText)

val Fragment.pinView: PinView
    get() = requireView().findViewById(R.id.pinView)

val Fragment.resendConfirmCodeText: MaterialTextView
    get() = requireView().findViewById(R.id.resendConfirmCodeText)

val Fragment.resendConfirmCodeVoiceText: MaterialTextView
    get() = requireView().findViewById(R.id.resendConfirmCodeVoiceText)

val Fragment.timerView: EsTimer
    get() = requireView().findViewById(R.id.timerView)

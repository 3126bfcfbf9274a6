/*
 * Runs when the phone-number change request succeeds. It toasts the server message, passes the
 * typed number to the parent fragment's callback and then closes the dialog.
 */
package unnamed

import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.phoneNumber.EditPhoneNumberDialog
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility

/**
 * Lost success lambda of EditPhoneNumberDialog's updatePhoneNumber, written from its call site:
 * a code went to the new number, so the server's message is shown, the confirm dialog that opened
 * this one gets the new number (its timer restarts) and this dialog closes.
 */
class UpdatePhoneNumberObserver(private val dialog: EditPhoneNumberDialog) : (String) -> Unit {
    override fun invoke(message: String) {
        dialog.showToast(message)
        // The number comes from the dialog's own field, with its digits converted to English
        // digits, not from the server reply.
        val phoneNumber = TextUtility.convertToEnglishDigits(
            dialog.requireView().findViewById<EsEditText>(R.id.edtPhoneNumber).getStringText()
        )
        (dialog.parentFragment as EditPhoneNumberDialog.IEditPhoneNumber).onSuccessEditPhoneNumber(phoneNumber)
        // Dismiss comes last because the lines above still need requireView.
        dialog.dismiss()
    }
}

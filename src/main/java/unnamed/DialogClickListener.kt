/*
 * Dispatches one click handler by the integer it was built with; each case casts the owner to the
 * screen it belongs to.
 */
package unnamed

import android.view.View
import ir.zentevia.views.customviews.copyableTextView.CopyableTextView
import ir.zentevia.presentation.discount.postPrice.DiscountPostPriceDialog
import ir.zentevia.presentation.discount.postPrice.DiscountPostPriceFragment
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.presentation.inbox.uploadImageBody
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.phoneNumber.ConfirmPhoneNumberDialog
import ir.zentevia.presentation.user.phoneNumber.PhoneNumberNoticesDialog

/**
 * Lost click lambdas picked by their trailing number. 22: CopyableTextView's copy icon hands its text to the copy listener.
 * Lost click lambdas picked by their trailing number. 4: DiscountPostPriceFragment's add button opens the new shipping-discount dialog (the fragment hears the save). 22: CopyableTextView's copy icon hands its text to the copy listener.
 * Lost click lambdas picked by their trailing number. 9: SendMessageFragment's send button sends the message to the username with the chosen images. 22: CopyableTextView's copy icon hands its text to the copy listener.
 * 15: PhoneNumberNoticesDialog's button opens ConfirmPhoneNumberDialog for the user's number (the prompt hears the confirmation).
 */
class DialogClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The owner must be the type its case expects, or the cast throws ClassCastException; ids
        // with no case do nothing.
        when (id) {
            4 -> DiscountPostPriceDialog().show(owner as DiscountPostPriceFragment)
            15 -> (owner as PhoneNumberNoticesDialog).run {
                // A missing or non-numeric mobile number is passed as 0.
                ConfirmPhoneNumberDialog.newInstance(getUserInfo()?.mobile?.toLongOrNull() ?: 0, parent.userId, R.string.send_and_confirm_mobile, true).show(this)
            }
            9 -> (owner as SendMessageFragment).run {
                // The three fields are read as typed, with no trimming or checks, so empty strings
                // are sent as they are.
                val username = edtUsername.text.toString()
                val subject = edtSubject.text.toString()
                val message = edtMessage.text.toString()
                // Each chosen image becomes an upload body; when no image list is set (null), an
                // empty list is sent.
                val images = viewModel.uploadImages.value?.map { uploadImageBody(requireContext(), it) } ?: listOf()
                viewModel.sendMessage(InboxModel.BodyMessageWrapper(InboxModel.BodyMessage(username, subject, message), images))
            }
            // Nothing happens when no copy listener is set.
            22 -> (owner as CopyableTextView).run { listener?.invoke(text) }
        }
    }
}

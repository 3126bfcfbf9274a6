/*
 * Shows the seller a yes/no dialog for answering a lower-price offer, with the requester's
 * username and offered price, and reports the answer to the parent fragment. newInstance stores
 * the offer id, username and price in the arguments under fixed keys, onCreate reads them back,
 * and onCreateView then fills the message and price views, so the dialog should be built through
 * newInstance.
 */
package ir.zentevia.presentation.discount.seller

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog

class AnswerSellerToDiscountRequestDialog : BaseDialog(R.layout.dialog_sell_answer_seller_to_discount_request) {

    companion object {
        fun newInstance(
            lowerPriceOfferId: Long,
            username: String,
            price: Int
        ): AnswerSellerToDiscountRequestDialog {
            val dialog = AnswerSellerToDiscountRequestDialog()
            val bundle = Bundle()
            bundle.putLong("id", lowerPriceOfferId)
            bundle.putString("username", username)
            bundle.putInt("price", price)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var offerId: Long = 0
    private var callback: IAnswerToDiscountRequestDialog? = null
    private var username = ""
    private var price = 0
    override val positiveButtonTitle: Int = R.string.yes
    override val negativeButtonTitle: Int = R.string.no
    override val titleRes: Int = R.string.answer_to_request

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtMessage).text = String.format(
            getString(R.string.sell_low_price_response_message),
            username
        )
        rootView.findViewById<EsTextView>(R.id.txtPrice).text = price.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The keys must match those written in newInstance; if there are no arguments at all,
            // the field initializers stay in place.
            offerId = it.getLong("id", -100L)
            username = it.getString("username", "")
            price = it.getInt("price", -100)
        }
        // The parent fragment must implement the interface, because the hard cast throws in
        // onCreate when there is no parent or it does not implement it.
        callback = parentFragment as IAnswerToDiscountRequestDialog
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Acceptance is sent with the offer id read in onCreate before the dialog closes.
        callback?.onAcceptDiscountClick(offerId)
        dismiss()
    }

    override fun onNegativeActionClick() {
        callback?.onNotAcceptDiscountClick(offerId)
        super.onNegativeActionClick()
    }

    /**
     * Implemented by the hosting fragment, which gets the offer id for each answer.
     */
    interface IAnswerToDiscountRequestDialog {
        fun onAcceptDiscountClick(lowerPriceOfferId: Long)
        fun onNotAcceptDiscountClick(lowerPriceOfferId: Long)
    }
}

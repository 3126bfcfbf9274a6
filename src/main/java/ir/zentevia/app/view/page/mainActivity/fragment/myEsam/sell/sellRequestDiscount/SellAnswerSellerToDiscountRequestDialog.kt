/*
 * Asks the seller to accept or decline a buyer's lower-price offer, showing the buyer's username
 * and the offered price. newInstance packs the offer id, username and price into the arguments.
 * onCreate reads them back and binds the parent fragment as listener, and onCreateView fills the
 * two text views. Both buttons report the same offer id to that listener.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.sellRequestDiscount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.views.customviews.EsTextView

class SellAnswerSellerToDiscountRequestDialog : BaseDialog() {

    private var listener: IAnswerToDiscountRequestDialog? =null

    private var lowerPriceOfferId = 0L
    private var username = ""
    private var price = 0

    override val title: String get() = getString(R.string.answer_to_request)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Missing arguments fall back to -100 for id and price and to an empty username, so a
            // dialog not built by newInstance reports offer id -100.
            lowerPriceOfferId = it.getLong("id", -100)
            username = it.getString("username", "")
            price = it.getInt("price",-100)
        }

        // The hard cast means the dialog must be shown as a child of a fragment that implements
        // IAnswerToDiscountRequestDialog; with any other parent, or none, creating the dialog
        // throws.
        listener = parentFragment as IAnswerToDiscountRequestDialog
    }

    override val layout: Int get() = R.layout.dialog_sell_answer_seller_to_discount_request

    override val positiveButtonTitle: Int get() = R.string.yes

    override val negativeButtonTitle: Int get() = R.string.no

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        rootView.findViewById<EsTextView>(R.id.txtMessage).apply {
            val formatString = getString(R.string.sell_low_price_response_message)
            text = formatString.format(username)
        }

        rootView.findViewById<EsTextView>(R.id.txtPrice).apply {
            text = price.toString()
        }

    }

    /**
     * Decline tells the listener before the base class handles the click. Accept below lets the
     * base class run first, then tells the listener and dismisses explicitly.
     */
    override fun onNegativeClick() {
        listener?.onNotAcceptDiscountClick(lowerPriceOfferId)
        super.onNegativeClick()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        listener?.onAcceptDiscountClick(lowerPriceOfferId)
        dismiss()
    }


    companion object {

        /**
         * The argument keys here must match those onCreate reads, or the -100 and empty defaults
         * take over.
         */
        fun newInstance(id: Long, username: String, price:Int): SellAnswerSellerToDiscountRequestDialog {
            val dialog = SellAnswerSellerToDiscountRequestDialog()
            val args = Bundle()
            args.putLong("id", id)
            args.putString("username", username)
            args.putInt("price", price)
            dialog.setArguments(args)
            return dialog
        }

    }

    interface IAnswerToDiscountRequestDialog {
        fun onAcceptDiscountClick(lowerPriceOfferId:Long)
        fun onNotAcceptDiscountClick(lowerPriceOfferId:Long)
    }

}

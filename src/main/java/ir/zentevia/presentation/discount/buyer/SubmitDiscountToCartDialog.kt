/*
 * Puts a seller's lower-price offer to the buyer and collects one of three answers. newInstance
 * stores product, category, name, quantity, offer id, price and list position in the arguments
 * Bundle, and onCreate copies them into fields and looks up the parent fragment as listener.
 * onCreateView writes the price into the message and wires the buy, change-price and reject
 * buttons. Each button forwards only the fields its callback needs and then dismisses the dialog.
 */
package ir.zentevia.presentation.discount.buyer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.utility.TextUtility

class SubmitDiscountToCartDialog : BaseDialog(R.layout.dialog_buy_answer_to_discount) {

    override val titleRes = R.string.answer_to_seller_request_title

    override val actionType: BaseDialogAction
        get() = BaseDialogAction.HIDE

    private var productId: Long = 0
    private var quantity = 0
    private var lowerPriceOfferId: Long = 0
    private var price = 0
    private var position = 0
    var listener: ISubmitDiscountToCartDialog? = null
    /**
     * catId and productName are public, but onCreate overwrites both from the arguments.
     */
    var catId: Long = 0
    var productName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getLong("product_id")
            // The default keeps productName non-null when the key is absent.
            productName = it.getString("product_name", "")
            quantity = it.getInt("count")
            lowerPriceOfferId = it.getLong("id")
            price = it.getInt("price")
            position = it.getInt("position")
            catId = it.getLong("cat_id")
        }
        // Listener stays null unless the parent fragment implements the interface, and then every
        // button does nothing but close.
        listener = parentFragment as? ISubmitDiscountToCartDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The format string receives the price after it has passed through
        // TextUtility.convertToCurrency, not the raw integer.
        rootView.findViewById<EsTextView>(R.id.txtMessage).text =
            getString(R.string.answer_to_seller_request_for_discount).format(
                TextUtility.convertToCurrency(
                    price.toLong()
                )
            )
        // Like the other two buttons, Buy hands its answer to the listener and closes.
        rootView.findViewById<EsButton>(R.id.btnBuy).setOnClickListener {
            // run makes the listener the receiver, so the seven fields go in the order that
            // onBuyClick declares.
            listener?.run {
                onBuyClick(
                    productId, catId, price, productName, quantity, lowerPriceOfferId, position
                )
            }
            dismiss()
        }

        rootView.findViewById<EsButton>(R.id.btnChangePrice).setOnClickListener {
            // These three values match the parameters of
            // SubmitDiscountToCartByPriceDialog.newInstance in order, so a listener can pass them
            // straight on.
            listener?.onChangePriceClick(lowerPriceOfferId, price, position)
            dismiss()
        }

        rootView.findViewById<EsButton>(R.id.btnReject).setOnClickListener {
            // Rejecting needs no price, only the offer id and the row position.
            listener?.onRejectClick(lowerPriceOfferId, position)
            dismiss()
        }
    }


    companion object {

        /**
         * The parameter order differs from the Bundle writes below, and quantity goes under the
         * key count. Every key must match what onCreate reads.
         */
        fun newInstance(
            productId: Long,
            catId: Long,
            productName: String,
            quantity: Int,
            lowerPriceOfferId: Long,
            price: Int,
            position: Int
        ): SubmitDiscountToCartDialog {
            val fragment = SubmitDiscountToCartDialog()
            val args = Bundle()
            args.putLong("product_id", productId)
            args.putString("product_name", productName)
            args.putInt("count", quantity)
            args.putLong("id", lowerPriceOfferId)
            args.putInt("price", price)
            args.putInt("position", position)
            args.putLong("cat_id", catId)
            fragment.arguments = args
            return fragment
        }
    }

    interface ISubmitDiscountToCartDialog {
        fun onBuyClick(
            productId: Long,
            catId: Long,
            price: Int,
            productName: String,
            quantity: Int,
            lowerPriceOfferId: Long,
            position: Int
        )

        fun onChangePriceClick(lowerPriceOfferId: Long, price: Int, position: Int)
        fun onRejectClick(lowerPriceOfferId: Long, position: Int)
    }
}

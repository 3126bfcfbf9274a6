/*
 * Shows a seller's answer to a buyer's discount request and lets the buyer buy at the offered
 * price, propose another price, or reject. newInstance packs the product, category, offer id,
 * price, quantity, name and list position into the fragment arguments. onCreate reads them back
 * and looks up the parent fragment as the listener. onCreateView fills the message and wires three
 * buttons. Each button forwards the stored values to the listener and then dismisses, so the
 * parent fragment does the actual work.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.requestDiscount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.util.PriceUtil

class BuyAnswerToDiscountDialog : BaseDialog() {
    /**
     * Stays null when the parent fragment does not implement the interface; in that case every
     * button only dismisses the dialog.
     */
    private var listener: IBuyAnswerToDiscountDialog? = null

    private var productId = 0L
    private var catId = 0L
    private var lowerPriceOfferId = 0L
    private var price = 0
    private var quantity = 0
    private var productName = ""
    /**
     * This is the row index in the caller's list. It is passed back unchanged so the caller can
     * update that row.
     */
    private var position = 0

    override val title: String get() {
        return getString(R.string.answer_to_seller_request_title)
    }


    override val layout: Int get() {
        return R.layout.dialog_buy_answer_to_discount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match the ones written in newInstance; a missing key leaves 0 or an
        // empty name.
        arguments?.let {
            productId = it.getLong("product_id")
            productName = it.getString("product_name", "")
            quantity = it.getInt("count", 0)
            lowerPriceOfferId = it.getLong("id", 0)
            price = it.getInt("price", 0)
            position = it.getInt("position", 0)
            catId = it.getLong("cat_id", 0)
        }

        listener = parentFragment as? IBuyAnswerToDiscountDialog

    }

    override fun onCreateView(root: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        // The price is formatted by PriceUtil first and then inserted into the localized message
        // template.
        root.findViewById<EsTextView>(R.id.txtMessage).setText(
            String.format(getString(R.string.answer_to_seller_request_for_discount), PriceUtil.formatPrice(price))

        )
        root.findViewById<EsButton>(R.id.btnBuy).setOnClickListener {
            // The callback runs before dismiss, so the listener still sees the dialog attached
            // while it reacts.
            listener?.onBuyClick(productId, catId, price, productName, quantity, lowerPriceOfferId, position)
            dismiss()
        }
        root.findViewById<EsButton>(R.id.btnChangePrice).setOnClickListener {
            listener?.onChangePriceClick(lowerPriceOfferId, price, position)
            dismiss()
        }
        root.findViewById<EsButton>(R.id.btnReject).setOnClickListener {
            listener?.onRejectClick(lowerPriceOfferId, position)
            dismiss()
        }

    }


    companion object {
        /**
         * Values travel in the arguments bundle rather than the constructor, so the framework
         * restores them when the fragment is recreated.
         */
        fun newInstance(
            productId: Long,
            catId: Long,
            productName: String,
            quantity: Int,
            lowerPriceOfferId: Long,
            price: Int,
            position: Int
        ): BuyAnswerToDiscountDialog {
            val fragment =
                BuyAnswerToDiscountDialog()
            val bundle = Bundle()
            bundle.putLong("product_id", productId)
            bundle.putString("product_name", productName)
            bundle.putInt("count", quantity)
            bundle.putLong("id", lowerPriceOfferId)
            bundle.putInt("price", price)
            bundle.putInt("position", position)
            bundle.putLong("cat_id", catId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The parent fragment must implement this to receive the button choices.
     */
    interface IBuyAnswerToDiscountDialog {
        fun onBuyClick(
            productId: Long,
            catId: Long,
            price: Int,
            productName: String,
            quantity: Int,
            lowerPriceOfferId: Long,
            position: Int
        )

        /**
         * The current price is passed along so the next step, such as the change-price dialog, can
         * show it.
         */
        fun onChangePriceClick(lowerPriceOfferId: Long, price: Int, position: Int)
        fun onRejectClick(lowerPriceOfferId: Long, position: Int)
    }
}

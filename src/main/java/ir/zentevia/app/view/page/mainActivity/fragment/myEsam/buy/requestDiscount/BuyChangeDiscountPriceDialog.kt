/*
 * Asks the buyer for a new price for an existing discount offer and reports it to the parent
 * fragment. The offer id, current price and list position arrive through the arguments set in
 * newInstance and are read in onCreate. onCreateView binds the input field and shows the current
 * price. onPositiveClick reads that field, so it relies on onCreateView having run first. A valid
 * entry goes to the listener and closes the dialog; an invalid one shows a toast and keeps the
 * dialog open.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.requestDiscount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView

class BuyChangeDiscountPriceDialog : BaseDialog() {
    private var listener: IBuyChangeDiscountPriceDialog? = null

    private var price = 0
    private var lowerPriceOfferId = 0L
    private var position = 0


    /**
     * This is assigned in onCreateView and read in onPositiveClick.
     */
    private lateinit var edtPrice: EsEditText

    override val title: String get() {
        return getString(R.string.offer_new_price)
    }


    override val layout: Int get() {
        return R.layout.dialog_buy_change_discount_price
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            price = it.getInt("price", 0)
            lowerPriceOfferId = it.getLong("id", 0)
            position = it.getInt("position", 0)
        }

        listener = parentFragment as? IBuyChangeDiscountPriceDialog

    }

    override fun onCreateView(root: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtPrice = root.findViewById(R.id.edtPrice)
        // The current price is shown as a plain number without PriceUtil formatting.
        root.findViewById<EsTextView>(R.id.txtPrice).text = price.toString()
    }


    override fun onPositiveClick() {
        // The base handling runs before validation, so it also happens when the entered price is
        // rejected.
        super.onPositiveClick()
        // rawValue is parsed as an Int, so empty or non-numeric text, or a value above
        // Int.MAX_VALUE, is treated as zero.
        val price = edtPrice.rawValue?.toIntOrNull() ?: 0
        // A zero result shows an error and returns without dismissing, so the user can correct the
        // value.
        if (price == 0) {
            showToast(R.string.err_price)
            return
        }
        // The parent fragment must implement IBuyChangeDiscountPriceDialog; otherwise the !!
        // throws here.
        listener!!.onChangePrice(lowerPriceOfferId, price, position)
        dismiss()
    }


    companion object {
        fun newInstance(
            lowerPriceOfferId: Long,
            price: Int,
            position: Int
        ): BuyChangeDiscountPriceDialog {
            val fragment =
                BuyChangeDiscountPriceDialog()
            val bundle = Bundle()
            bundle.putInt("price", price)
            bundle.putLong("id", lowerPriceOfferId)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface IBuyChangeDiscountPriceDialog {
        fun onChangePrice(lowerPriceOfferId: Long, price: Int, position: Int)
    }
}

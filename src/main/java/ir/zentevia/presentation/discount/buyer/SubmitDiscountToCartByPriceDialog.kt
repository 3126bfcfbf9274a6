/*
 * Shows a buyer the price on an offer and asks for a new one. newInstance packs the offer id,
 * price and list position into the arguments Bundle. onCreate reads them back and takes the parent
 * fragment as listener, and onCreateView binds the price field. The positive action checks the
 * entered amount, then hands it to onChangePrice with the untouched id and position, and closes.
 */
package ir.zentevia.presentation.discount.buyer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast

class SubmitDiscountToCartByPriceDialog : BaseDialog(R.layout.dialog_buy_change_discount_price) {
    private var price = 0
    private var offerId: Long = 0
    private var position = 0
    private lateinit var edtPrice: EsEditText
    override val titleRes: Int = R.string.offer_new_price
    var listener: ISubmitDiscountToCartByPriceDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the three fields keep their default 0, and a missing key also reads as
        // 0.
        arguments?.let {
            price = it.getInt("price")
            offerId = it.getLong("id")
            position = it.getInt("position")
        }
        listener = parentFragment as? ISubmitDiscountToCartByPriceDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtPrice = rootView.findViewById(R.id.edtPrice)
        rootView.findViewById<EsTextView>(R.id.txtPrice).text = price.toString()

    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // edtPrice is a currency field, so rawValue holds its digits (0 when empty).
        val purchaserPrice: Int = edtPrice.rawValue.toInt()
        // A zero amount, such as an empty field, shows an error toast and returns before the
        // listener call and dismiss().
        if (purchaserPrice == 0) {
            showToast(R.string.err_price)
            return
        }
        listener!!.onChangePrice(offerId, purchaserPrice, position)
        dismiss()
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads: price, id and position.
         */
        fun newInstance(
            lowerPriceOfferId: Long,
            price: Int,
            position: Int
        ): SubmitDiscountToCartByPriceDialog {
            val fragment =
                SubmitDiscountToCartByPriceDialog()
            val args = Bundle()
            args.putInt("price", price)
            args.putLong("id", lowerPriceOfferId)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    interface ISubmitDiscountToCartByPriceDialog {
        fun onChangePrice(lowerPriceOfferId: Long, purchaserPrice: Int, position: Int)
    }
}

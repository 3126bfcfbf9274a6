/*
 * Dialog where the user offers a lower price and a quantity for an item, then sends that offer
 * through the shared DiscountViewModel. The item price, id and remaining count are stored as
 * arguments by newInstance and read in onCreate, before any view exists. onCreateView caps the
 * quantity picker and observes the request result, which shows a toast and dismisses the dialog on
 * success. The positive button checks the input in a fixed order and submits only when every check
 * passes.
 */
package ir.zentevia.presentation.discount.request

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.discount.DiscountViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.quantity.QuantityView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class RequestDiscountDialog : BaseDialog(R.layout.dialog_request_discount) {
    private val viewModel: DiscountViewModel by activityViewModels()
    lateinit var quCount: QuantityView
    lateinit var edtPrice: EsEditText
    lateinit var edtDesc: EsEditText
    /**
     * Each of these stays 0 when its argument is missing. With price 0, every offer of at least
     * 5000 fails the upper-bound check.
     */
    private var price = 0
    private var auctionOrFixPriceId = 0L
    private var remainCount = 0
    override val titleRes: Int
        get() = R.string.best_offer
    override val positiveButtonTitle: Int
        get() = R.string.send_request

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            price = it.getInt("price", 0)
            auctionOrFixPriceId =it.getLong("id",0)
            remainCount =it.getInt("remain_count",0)
        }
    }

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtPrice = view.findViewById(R.id.edtPrice)
        edtDesc = view.findViewById(R.id.edtDesc)
        quCount = view.findViewById(R.id.btnBasket)
        // The picker limit comes from the same remainCount that the quantity check at submit uses.
        quCount.max = remainCount
        viewModel.requestToDiscount.observeResult(this, onSuccess = {
            showToast(R.string.success_suggest_lower_price)
            dismiss()
        })
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        if (edtPrice.text.isNullOrEmpty()) {
            showToast(R.string.err_amount)
            return
        }
        // edtPrice is a currency field, so rawValue holds only its digits.
        if (edtPrice.rawValue.toInt() < 5000) {
            showToast(R.string.err_min_price_is_5000)
            return
        }

        // Integer division sets the lower bound. For price 15001, the floor is 7500. For price
        // 8000, the floor would be 4000, but the 5000 minimum above applies first, so valid offers
        // are 5000 to 7999.
        if (edtPrice.rawValue.toInt() < price / 2) {
            showToast(R.string.err_suggested_price_invalid)
            return
        }
        // The offer must be strictly below the current price.
        if (edtPrice.rawValue.toInt() >= price) {
            showToast(R.string.err_suggest_price_max)
            return
        }

        if (quCount.value == 0) {
            showToast(R.string.err_request_number)
            return
        }

        if (quCount.value > remainCount) {
            showToast(getString(R.string.err_suggest_price_number).format(remainCount))
            return
        }

        // The body carries the offer, the original price, the quantity, the item id and the
        // free-text description, in that order.
        viewModel.submitRequestToDiscount(
            DiscountModel.BodyRequestForDiscount(
                edtPrice.rawValue.toInt(),
                price, quCount.value, auctionOrFixPriceId, edtDesc.text.toString()
            )
        )
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate. A mismatch leaves the field at its
         * 0 default.
         */
        fun newInstance(price: Int, auctionOrFixPriceId: Long, remainCount: Int): RequestDiscountDialog {
            val dialog = RequestDiscountDialog()
            val bundle = Bundle()
            bundle.putInt("price", price)
            bundle.putLong("id",auctionOrFixPriceId)
            bundle.putInt("remain_count",remainCount)
            dialog.arguments = bundle
            return dialog
        }
    }
}

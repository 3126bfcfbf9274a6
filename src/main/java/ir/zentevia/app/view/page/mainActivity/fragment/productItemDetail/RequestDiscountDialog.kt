/*
 * Lets the user offer a lower price for some quantity of a listing. newInstance packs the current
 * price, the listing id and the remaining count into the arguments. onCreate reads them and builds
 * the view model, and onCreateView caps the quantity picker at the remaining count.
 * onPositiveClick checks the offer against the price and the count before sending a
 * RequestDiscountBody. A successful response shows a toast and closes the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import ir.zentevia.app.R
import ir.zentevia.app.model.body.RequestDiscountBody
import ir.zentevia.app.repository.ProductItemDetailRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.customView.quantity.QuantityView
import ir.zentevia.app.viewModel.ProductItemDetailVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class RequestDiscountDialog : BaseDialog() {

    lateinit var edtDesc: EsEditText
    lateinit var edtPrice: EsEditText
    lateinit var quCount: QuantityView
    private lateinit var viewModel: ProductItemDetailVM

    /**
     * The current price that each offer is judged against. If it stays 0, an offer of 2000 or more
     * fails the upper-bound check and a smaller one fails the 2000 floor, so no offer can pass.
     */
    private var price = 0
    private var auctionOrFixPriceId: Long = 0
    /**
     * Upper limit for the quantity. It sets the picker's max and is checked again on submit.
     */
    private var remainCount: Int = 0

    override val title: String get() = getString(R.string.best_offer)

    override val layout: Int get() = R.layout.dialog_request_discount

    override val positiveButtonTitle: Int get() = R.string.send_request

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            price = it.getInt("price", 0)
            auctionOrFixPriceId = it.getLong("id", 0)
            remainCount = it.getInt("remain_count", 0)
        }
        val factory =
            BulkVMFactory(ProductItemDetailVM::class.java, ProductItemDetailRepo(activity!!.application))
        viewModel =
            ViewModelProviders.of(this, factory).get(ProductItemDetailVM::class.java)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtPrice = rootView.findViewById(R.id.edtPrice)
        edtDesc = rootView.findViewById(R.id.edtDesc)
        quCount = rootView.findViewById(R.id.quCount)
        // Caps the picker at the remaining count before the user interacts with it.
        quCount.max = remainCount

        viewModel.requestDiscount.observeResponse(
            this,
            willNeedActivateUser = false
        ) {
            showToast(R.string.success_suggest_lower_price)
            this.dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The checks stop at the first rule that fails. An offer must be at least 2000, at least
        // half the price (integer division) and strictly below the price. For example, a price of
        // 10000 accepts 5000 to 9999. A price of 3000 accepts 2000 to 2999, because the 2000 floor
        // is above 1500.
        if (edtPrice.text.isNullOrEmpty()) {
            showToast(R.string.err_amount)
        } else if (edtPrice.rawValue.toInt() < 2000) {
            showToast(R.string.err_min_price_is_2000)
        } else if (edtPrice.rawValue.toInt() < price / 2) {
            showToast(R.string.err_suggested_price_invalid)
        } else if (edtPrice.rawValue.toInt() >= price) {
            showToast(R.string.err_suggest_price_max)
        } else if (quCount.value == 0) {
            showToast(R.string.err_request_number)
        } else if (quCount.value > remainCount) {
            showToast(String.format(getString(R.string.err_suggest_price_number), remainCount))
        } else {
            // Sends the offer together with the original price, the quantity, the listing id and
            // the description text, which may be empty.
            viewModel.requestDiscount(
                getAccessToken(),
                RequestDiscountBody(
                    edtPrice.rawValue.toInt(),
                    price,
                    quCount.value,
                    auctionOrFixPriceId,
                    edtDesc.text.toString()
                )
            )
        }
    }

    companion object {
        /**
         * These keys must match the ones onCreate reads: "price", "id" and "remain_count".
         */
        fun newInstance(price: Int, id: Long, remainCount: Int): RequestDiscountDialog {
            val dialog = RequestDiscountDialog()
            val bundle = Bundle()
            bundle.putInt("price", price)
            bundle.putLong("id", id)
            bundle.putInt("remain_count", remainCount)
            dialog.arguments = bundle
            return dialog
        }
    }
}

/*
 * Shows a dialog where the user enters a bid amount for an auction item, sends it through
 * ProductItemDetailVM and reports the result to the parent fragment. newInstance packs the seller,
 * product, auction-or-fixed-price id and list position into arguments. onCreate unpacks them,
 * builds the view model and subscribes to its addBid result before any click can happen.
 * onPositiveClick stores the entered price in a field, so the result callbacks can pass that same
 * amount and the row position back through IAddBid.onAddBid.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.activeAuction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.AddBidBody
import ir.zentevia.app.repository.ProductItemDetailRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ProductItemDetailVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class AddBidDialog : BaseDialog() {

    /**
     * These fields keep -100 only when arguments is null; if arguments exist but a key is missing,
     * Bundle.getLong and getInt return 0 instead.
     */
    private var sellerId = -100L
    private var productId = -100L
    private var auctionOrFixPriceId = -100L
    private var itemPositionInList = -100

    private lateinit var listener: IAddBid
    private lateinit var edtPrice: EsEditText

    private lateinit var viewModel: ProductItemDetailVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog must be shown as a child of a fragment that implements IAddBid, otherwise
        // this cast throws ClassCastException.
        listener = parentFragment as IAddBid

        arguments?.apply {
            sellerId = getLong("seller_id")
            productId = getLong("product_id")
            auctionOrFixPriceId = getLong("arg_auction_or_fix_price_id")
            itemPositionInList = getInt("position")
        }

        val factory = BulkVMFactory(
            ProductItemDetailVM::class.java,
            ProductItemDetailRepo(activity!!.application)
        )
        // The view model is scoped to this dialog, so its addBid result is observed only while the
        // dialog exists.
        viewModel = ViewModelProvider(this, factory).get(ProductItemDetailVM::class.java)

        // On success the parent gets the stored price and position, then the dialog closes; every
        // error shows the server message as a toast and turns loading off.
        viewModel.addBid.observeResponse(this, false, onSuccess = {
            listener.onAddBid(price, itemPositionInList)
            this.dismiss()
        }, onErrorRes = {
            if (it.code == 2003) {
                // Code 2003 reports the bid to the parent but leaves the dialog open.
                listener.onAddBid(price, itemPositionInList)
            }
            if (it.code == 2001) {
                // Code 2001 reports the bid and also closes the dialog.
                listener.onAddBid(price, itemPositionInList)
                dismiss()
            }
            showToast(it.message!!)
            showLoading(false)
        })

    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtPrice = rootView.findViewById(R.id.edtPrice)
    }

    /**
     * Holds the last submitted amount; the callbacks registered in onCreate read it, so it is set
     * before the request is sent.
     */
    private var price: Int = 0

    override fun onPositiveClick() {
        super.onPositiveClick()
        // For example, rawValue "1500" gives 1500, while a true result from c() gives 0.
        val price = if (!edtPrice.c()) edtPrice.rawValue.toInt() else 0
        this.price = price
        // A zero amount shows err_amount and sends no request.
        if (price == 0) return showToast(R.string.err_amount)
        val body = AddBidBody(
            price,
            auctionOrFixPriceId,
            productId,
            sellerId
        )
        // The outcome arrives through the addBid observer registered in onCreate, not as a return
        // value.
        viewModel.addBid(getAccessToken(), body)
    }

    override val title: String get() {
        return getString(R.string.higher_bid)
    }

    override val positiveButtonTitle: Int get() {
        return R.string.add_bid
    }

    override val layout: Int get() {
        return R.layout.dialog_add_bid
    }


    /**
     * The parent fragment implements this; the position lets it find the row whose bid was
     * submitted.
     */
    interface IAddBid {
        fun onAddBid(price: Int, position: Int)
    }

    companion object {
        /**
         * These keys must match the ones read in onCreate, or the dialog gets 0 for that value.
         */
        fun newInstance(sellerId: Long, productId: Long, auctionOrFixPriceId: Long, position: Int): AddBidDialog {
            val args = Bundle()
            args.apply {
                putLong("seller_id", sellerId)
                putLong("product_id", productId)
                putLong("arg_auction_or_fix_price_id", auctionOrFixPriceId)
                putInt("position", position)
            }

            val dialog = AddBidDialog()
            dialog.arguments = args
            return dialog
        }
    }

}

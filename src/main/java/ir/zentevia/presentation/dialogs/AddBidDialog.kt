/*
 * Collects a bid amount for one auction item and submits it through the activity-scoped
 * DialogsViewModel. The factory packs the seller, product, auction id and list position into
 * arguments. onCreate reads them back and subscribes to the bid result. The positive button checks
 * the entered price before submitting. Each success, and error codes 2001 and 2003, are reported
 * to the parent fragment through IAddBid with the stored position and price, and the active
 * auctions list is asked to reload.
 */
package ir.zentevia.presentation.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.auctions.active.ActiveAuctionFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class AddBidDialog : BaseDialog(R.layout.dialog_add_bid) {
    private val titleResId: Int = R.string.higher_bid
    lateinit var listener: IAddBid
    override val titleRes: Int
        get() = titleResId
    private val positiveButtonResId = R.string.add_bid
    override val positiveButtonTitle: Int
        get() = positiveButtonResId
    /**
     * Scoped to the activity, so this dialog shares one bid result stream with anything else in
     * that activity that uses DialogsViewModel.
     */
    private val viewModel: DialogsViewModel by activityViewModels()
    interface IAddBid {
        fun onAddBid(position: Int, price: Int)
    }

    companion object {
        fun newInstance(
            sellerId: Long,
            productId: Long,
            auctionOrFixPriceId: Long,
            itemPositionInList: Int
        ): AddBidDialog {
            return AddBidDialog().apply {
                val bundle = Bundle().apply {
                    putLong("seller_id", sellerId)
                    putLong("product_id", productId)
                    putLong("arg_auction_or_fix_price_id", auctionOrFixPriceId)
                    putInt("position", itemPositionInList)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must be shown from the child FragmentManager of a fragment that implements
        // IAddBid; otherwise this cast throws.
        listener = parentFragment as IAddBid
        arguments?.let {
            sellerId = it.getLong("seller_id")
            productId = it.getLong("product_id")
            auctionOrFixPriceId = it.getLong("arg_auction_or_fix_price_id")
            position = it.getInt("position")
        }
        // Callbacks report the price stored by onPositiveActionClick, not the current field text.
        // On success the dialog refreshes and closes. Error code 2003 reports the bid but leaves
        // the dialog open, and 2001 also refreshes and dismisses. For every error the message is
        // shown under the field and loading is hidden.
        viewModel.bidToAuction.observeResult(this, onSuccess = {
                listener.onAddBid(position, bidPrice)
                setRefresh()
                dismiss()
        }, onError = {
            if (it.code == 2003)
                listener.onAddBid(position, bidPrice)
            if (it.code == 2001) {
                // onAddBid takes position first, then price.
                listener.onAddBid(position, bidPrice)
                setRefresh()
                dismiss()
            }
            tryCatch { descText.visibility = View.VISIBLE }
            tryCatch { descText.text = it.message }
            hideLoading()
        })
    }

    // Asks the active auctions list to reload
    private fun setRefresh() {
        ActiveAuctionFragment.liveData?.postValue(Unit)
    }

    /**
     * Stays 0 until a submit. The -100 fields below keep that value if no arguments were supplied.
     */
    private var bidPrice: Int = 0
    private var sellerId: Long = -100
    private var productId: Long = -100
    private var auctionOrFixPriceId: Long = -100
    private var position: Int = -100
    private lateinit var edtPrice: EsEditText
    private lateinit var descText: EsTextView

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        edtPrice = rootView.findViewById(R.id.edtPrice)
        descText = rootView.findViewById(R.id.txtDesc)
    }

    override fun onDestroyView() {
        // Posts a reload whenever the view is torn down, so the list refreshes even when the
        // dialog closes without a successful bid.
        ActiveAuctionFragment.liveData?.postValue(Unit)
        super.onDestroyView()
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // An empty field becomes 0, which the next check rejects.
        bidPrice = if (!edtPrice.isEmpty()) {
            edtPrice.rawValue.toInt()
        } else 0

        if (bidPrice == 0)
            showToast(R.string.err_amount)
        else{
            viewModel.submitBidToAuction(
                AuctionModel.BodySubmitBid(
                    price = bidPrice,
                    id = auctionOrFixPriceId,
                    auctionOrFixPriceId = productId,
                    sellerId = sellerId
                )
            )
        }
    }
}

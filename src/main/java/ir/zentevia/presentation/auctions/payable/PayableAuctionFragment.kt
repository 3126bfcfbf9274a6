/*
 * Shows a paged list of payable auctions and sends each row action to navigation, the local basket
 * or a pay request. onCreateView asks the view model for page 1, builds the adapter, whose page
 * callback asks for later pages, and routes adapter actions by id. observeAsPaging feeds the view
 * model's auction set and network state into the adapter. When a pay request succeeds, its Int
 * result is passed back to the view model, which marks that row as no longer requestable. A swipe
 * refresh reloads page 1.
 */
package ir.zentevia.presentation.auctions.payable

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.FireBaseAnalyticsUtils
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.list.ProductListFragment
import ir.zentevia.presentation.product.listSeller.ProductsSellerWrapperFragment
import ir.zentevia.presentation.product.questions.ListQuestionsToSellerFragment
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class PayableAuctionFragment : MainFragment() {

    override var titleRes: Int? = R.string.payable_auctions
    override val layout: Int
        get() = R.layout.fragment_payable_auction

    override var keepReferenceOfView: Boolean = false

    override var addSwipeRefresh = true
    override val loginToolbarMenu = R.menu.default_login_toolbar

    private val viewModel by viewModels<PayableAuctionViewModel>()

    lateinit var adapter: PayableAuctionAdapterNew


    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        // The first page is requested with refresh set before any observer is attached. LiveData
        // hands its latest value to an observer when it registers, so a fast response is not lost.
        viewModel.payableAuctions(1, true)

        // The description view gets the parent's fragment manager, not this fragment's child
        // manager.
        rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager = parentFragmentManager
        // The adapter calls back with a page number, and that page is loaded without the refresh
        // flag, unlike the first load and the swipe refresh.
        adapter = PayableAuctionAdapterNew(this) {
            viewModel.payableAuctions(it)
        }
        rootView.findViewById<RecyclerView>(R.id.rclPayableAuction).adapter = adapter

        // The action id is matched against the adapter's constants. Because the when has no else
        // branch, any other id does nothing.
        adapter.actionListener { position, action, auctionEntity ->
            when (action.id) {
                PayableAuctionAdapterNew.RC_ASK_COMMENT -> push(
                    fragment = ListQuestionsToSellerFragment.newInstance(
                        auctionEntity.auctionOrFixPriceId,
                        auctionEntity.sellerId
                    )
                )
                PayableAuctionAdapterNew.RC_OTHER_SELLER_PRODUCT -> push(
                    fragment = ProductsSellerWrapperFragment.newInstance(
                        auctionEntity.sellerUsername
                    )
                )
                // The product list gets the item name under the "searchPhrase" key, so related
                // products are found by searching for the name.
                PayableAuctionAdapterNew.RC_RELATED_PRODUCT -> push(
                    fragment = ProductListFragment(), bundle = Bundle().apply {
                        putString("searchPhrase", auctionEntity.itemName)
                    })
                PayableAuctionAdapterNew.RC_ADD_BASKET -> {
                    // The arguments are positional, so their order must match ItemLocal's
                    // constructor. The auction id is the item id, a null sellerUsername becomes an
                    // empty string, and topBid and oldPrice fill the price slots.
                    viewModel.addItemToBasketLocal(
                        BasketEntity.ItemLocal(
                            auctionEntity.id,
                            1,
                            0L,
                            auctionEntity.sellerId,
                            auctionEntity.sellerUsername ?: "",
                            auctionEntity.itemName,
                            "",
                            auctionEntity.itemBigThumbUrl,
                            auctionEntity.topBid,
                            auctionEntity.oldPrice,
                            1
                        )
                    )
                    // The toast and the analytics event fire straight away, not after the save
                    // ends. addItemToBasketLocal discards the save's result, including errors.
                    showToast(R.string.product_added_to_basket)
                    FireBaseAnalyticsUtils.addToCartEvent(auctionEntity.id)
                }
                // The row position goes with the request so that the success result can say which
                // row to update.
                PayableAuctionAdapterNew.RC_REQUEST_PAY -> viewModel.submitRequestForPay(auctionEntity.id, position)
            }
        }


        viewModel.getListPayableAuctions.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) { }

        // A loading dialog shows while the request runs. The Int delivered on success is used as
        // the list position of the row to update.
        viewModel.requestForPay.observeResult(
            this,
            LoadingType.DIALOG
        ) {
            viewModel.updateRequestForPayInList(it)
        }
    }

    /**
     * After the base refresh handling, the list reloads from page 1 with refresh set, the same as
     * the first load.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.payableAuctions(1, true)
    }

}

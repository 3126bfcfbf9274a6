/*
 * Shows the signed-in user's active auctions as a paged, swipe-refreshable list and turns each row
 * action into a dialog, a pushed fragment or a view-model request. onCreate builds the view model
 * from a repository holding the access token. onCreateView creates the adapter, whose page
 * callback asks the view model for more data. observeObservers then feeds each emitted list into
 * the adapter and drops an item once hiding it succeeds. observeObservers reads both lateinit
 * fields, so it must run after onCreate and onCreateView have assigned them.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.activeAuction

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.ActiveAuctionRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.askSeller.AskSellerFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerProductsWrapper.SellerProductsWrapperFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productList.ProductListFragment
import ir.zentevia.app.viewModel.ActiveAuctionVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class ActiveAuctionFragment : MainActivityBaseFragment(), AddBidDialog.IAddBid {
    private lateinit var adapter: ActiveAuctionAdapter
    private lateinit var viewModel: ActiveAuctionVM
    override val layout: Int
        get() = R.layout.fragment_acitve_auction
    override var keepReferenceOfView: Boolean = false
    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.my_esam_active_auctions
    override val loginToolbarMenu: Int?
        get() = R.menu.default_login_toolbar

    override fun observeObservers() {
        // Each emitted list first updates the multi-select toolbar with its count of selected
        // items and then goes to the adapter. A null list skips the count but is still submitted.
        observeAsPaging(viewModel.activeAuctions, this, adapter, viewModel.networkState) {
            it?.let {
                updateMultiSelectToolbarCount(it.count { item -> item.isSelected })
            }
            adapter.submitList(it)
        }
        // Hiding shows a dialog-style loading indicator, and on success the returned value is
        // passed to removeItemFromList.
        observeResponse(
            viewModel.setAuctionVisibility,
            this,
            visibility = ResponseLoading.DIALOG,
            onSuccess = {
                viewModel.removeItemFromList(it)
            }
        )
    }

    /**
     * Called by AddBidDialog with the new price first and the row position second; the view
     * model updates the bid for the item at that row.
     */
    override fun onAddBid(price: Int, position: Int) {
        // The view model takes the position first, which is the reverse of this callback's
        // parameter order.
        viewModel.updateBid(position, price)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The repository is built here with the current access token, and the saved-state bundle
        // goes to the factory.
        val factory = BulkAbstractSavedStateViewModelFactory(ActiveAuctionVM::class.java, ActiveAuctionRepo(getAccessToken(this)), this, bundle)
        viewModel = ViewModelProvider(this, factory).get(ActiveAuctionVM::class.java)
    }

    override fun onCreateView(rootView: View, bundle: Bundle?) {
        rootView.findViewById<MyEsamDescriptionView>(R.id.desc).setFragmentManager(parentFragmentManager)
        adapter = ActiveAuctionAdapter(this) { page ->
            viewModel.activeAuctions(page, true)
        }
        rootView.findViewById<RecyclerView>(R.id.rclActiveAuction).adapter = adapter
        // The ids match those produced by ActiveAuctionAdapter.getActions; position is the adapter
        // row and item is that row's data.
        adapter.setActionListener { position, action, item ->
            when (action.id) {
                // The row position travels into the dialog so that it comes back through onAddBid.
                100 -> AddBidDialog.newInstance(item.sellerId, item.id, item.auctionOrFixPriceId, position).show(this)
                101 -> push(AskSellerFragment.newInstance(item.auctionOrFixPriceId, item.sellerId))
                102 -> push(SellerProductsWrapperFragment.newInstance(item.sellerUsername))
                103 -> {
                    val title = getString(R.string.remove_product_from_list)
                    val desc = getString(R.string.remove_auction_from_active_auction)
                    // The description string is formatted with the item name, and the row position
                    // is stored as userInfo.
                    ConfirmDialog.newInstance(title, String.format(desc, item.itemName), userInfo = position).apply {
                        show(this@ActiveAuctionFragment)
                        setOnYesClick { _, dialog ->
                            dialog.dismiss()
                            // Only the request is made here; the row disappears when the
                            // setAuctionVisibility observer reports success.
                            viewModel.setAuctionVisibility(item.auctionOrFixPriceId)
                        }
                    }
                }
                104 -> {
                    val bundle = Bundle()
                    // The product list receives the item name under "searchPhrase", so it lists
                    // products matching that name.
                    bundle.putString("searchPhrase", item.itemName)
                    push(ProductListFragment(), bundle)
                }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh always restarts from page 1.
        viewModel.activeAuctions(1, true)
    }

    companion object {
        fun newInstance(): ActiveAuctionFragment = ActiveAuctionFragment()
    }
}

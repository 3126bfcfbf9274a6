/*
 * Shows the user's payable auctions as a paged list and turns each row action into navigation, a
 * cart dialog or a pay request. onCreate builds the view model through a saved-state factory
 * holding a repository tied to the access token. onCreateView creates the adapter and wires its
 * page loader and action listener. observeObservers feeds view-model pages into that adapter and
 * handles pay-request responses.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.payableAuction

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.PayableAuctionRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.dialog.shoppingCart.ShoppingCartDialog
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.askSeller.AskSellerFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerProductsWrapper.SellerProductsWrapperFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productList.ProductListFragment
import ir.zentevia.app.viewModel.PayableAuctionVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class PayableAuctionFragment : MainActivityBaseFragment() {
    companion object {
        fun newInstance(): PayableAuctionFragment {
            return PayableAuctionFragment()
        }
    }

    override var keepReferenceOfView: Boolean = false
    private lateinit var viewModel: PayableAuctionVM
    private lateinit var adapter: PayableAuctionAdapter

    override val layout: Int = R.layout.fragment_payable_auction
    override val loginToolbarMenu: Int?
        get() {
        return R.menu.default_login_toolbar
    }

    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.payable_auctions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = BulkAbstractSavedStateViewModelFactory(
            PayableAuctionVM::class.java,
            PayableAuctionRepo(getAccessToken()),
            this,
            savedInstanceState
        )
        // Built in onCreate so viewModel exists before the adapter's page callback or any observer
        // uses it; ViewModelProvider keeps the same instance across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(PayableAuctionVM::class.java)
    }


    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MyEsamDescriptionView>(R.id.desc)
            .setFragmentManager(parentFragmentManager)

        // The adapter invokes this with the page number it needs, the same call onRefresh makes
        // with page 1.
        adapter = PayableAuctionAdapter(this) {
            viewModel.payableAuctions(it, true)
        }
        val rclPayableAuction = view.findViewById<RecyclerView>(R.id.rclPayableAuction)
        rclPayableAuction.adapter = adapter

        // Dispatches on action.id; an id with no branch does nothing, since this when has no else,
        // and position is passed only to the pay request.
        adapter.setActionListener { position, action, data ->
            when (action.id) {
                102 -> {
                    push(SellerProductsWrapperFragment.newInstance(data.sellerUsername))
                }
                101 -> {
                    push(AskSellerFragment.newInstance(data.auctionOrFixPriceId, data.sellerId))
                }
                104 -> {
                    val args = Bundle()
                    args.putString("searchPhrase", data.itemName)
                    push(ProductListFragment(), args)
                }
                105 -> {
                    // Opens the cart dialog for this item with a fixed count of 1, flagged as a
                    // bidding item.
                    ShoppingCartDialog.newInstance(
                        data.id,
                        data.catId,
                        data.price,
                        data.itemName,
                        isBiddingItem = true,
                        count = 1
                    ).show(this)
                }
                106 -> {
                    viewModel.requestForPay(data.id, position)
                }
            }
        }

    }

    /**
     * Needs adapter from onCreateView; running earlier would make the lateinit access throw
     * UninitializedPropertyAccessException.
     */
    override fun observeObservers() {
        viewModel.payableAuctions.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) {
            // A list with 2 of 5 items selected sets the toolbar count to 2; a null list skips the
            // count but is still submitted.
            it?.let { items ->
                updateMultiSelectToolbarCount(items.count { item -> item.isSelected })
            }
            adapter.submitList(it)
        }
        viewModel.requestForPay.observeResponse(this, ResponseLoading.DIALOG) {
            showToast(R.string.request_sent)
            // The response goes back to the view model to patch the list after the toast.
            viewModel.updateRequestForPayInList(it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Pull-to-refresh reloads from page 1 after the base refresh work.
        viewModel.payableAuctions(1, true)
    }
}

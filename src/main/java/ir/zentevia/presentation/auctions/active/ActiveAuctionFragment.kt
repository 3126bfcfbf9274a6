/*
 * Shows the user's active auctions as a paged list whose data lives in an ActiveAuctionViewModel
 * shared across the activity. Page 1 is requested when the fragment is created, when its view is
 * created, on swipe refresh and whenever the companion liveData gets a new value; further pages
 * are requested by the adapter through its page callback. observeAsPaging feeds the view model's
 * set and network state back into the adapter. Each item's menu can open a bid dialog, open other
 * screens or confirm removal. A confirmed bid returns through onAddBid to the view model's
 * updateBid.
 */
package ir.zentevia.presentation.auctions.active

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.auctions.entity.AuctionEntity
import ir.zentevia.presentation.dialogs.AddBidDialog
import ir.zentevia.presentation.product.list.ProductListFragment
import ir.zentevia.presentation.product.listSeller.ProductsSellerWrapperFragment
import ir.zentevia.presentation.product.questions.ListQuestionsToSellerFragment
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult

class ActiveAuctionFragment : MainFragment(), AddBidDialog.IAddBid {
    override var keepReferenceOfView: Boolean = false
    override val loginToolbarMenu: Int
        get() = R.menu.default_login_toolbar
    override var titleRes: Int? = R.string.my_esam_active_auctions
    override var addSwipeRefresh: Boolean = true
    override val layout = R.layout.fragment_acitve_auction
    private lateinit var adapter: ActiveAuctionAdapterNew
    /**
     * Scoped to the activity, so the list and its network state outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    internal val viewModel: ActiveAuctionViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so this load is not repeated when only the
        // view is rebuilt.
        viewModel.getListActiveAuctions(1, true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        //setup description view
        rootView.findViewById<DescriptionItemView>(R.id.desc)
            .fragmentManager = parentFragmentManager

        //setup adapter
        adapter = ActiveAuctionAdapterNew(
            fragment = this
        ) { page -> viewModel.getListActiveAuctions(page) }
        // The adapter's page callback passes only the page number, so adapter-driven loads use
        // refresh = false.
        val rcl = rootView.findViewById<RecyclerView>(R.id.rclActiveAuction)
        rcl.adapter = adapter

        //setup action on menu action items
        adapter.actionListener { position, model: MyEsamProductActionModel, entity: AuctionEntity ->
            when (model.id) {
                // add a bid
                100 -> {
                    try {
                        // The position is handed to the dialog; onAddBid, which this fragment
                        // implements for AddBidDialog.IAddBid, takes a position that updateBid
                        // then uses as an index into the view model's set.
                        AddBidDialog.newInstance(
                            sellerId = entity.sellerId,
                            productId = entity.id,
                            auctionOrFixPriceId = entity.auctionOrFixPriceId,
                            itemPositionInList = position
                        ).show(this)
                    } catch (e: Exception) {
                        // Any exception thrown while building or showing the dialog is printed and
                        // goes no further, so the menu click does not fail.
                        e.printStackTrace()
                    }
                }
                // ask the seller a question
                101 -> {
                    push(
                        ListQuestionsToSellerFragment.newInstance(
                            auctionOrFixPriceId = entity.auctionOrFixPriceId,
                            sellerId = entity.sellerId
                        )
                    )
                }
                // show the seller's products
                102 -> {
                    push(
                        ProductsSellerWrapperFragment.newInstance(entity.sellerUsername)
                    )
                }
                // remove the auction from the active list
                103 -> {
                    val txt = getString(R.string.remove_product_from_list)
                    val desc = getString(R.string.remove_auction_from_active_auction)
                    // The message string is a format pattern filled with the item name; confirming
                    // it is handled by RemoveAuctionListener, which is given this fragment and the
                    // chosen entity.
                    AlertDialog.Builder()
                        .setTitle(txt)
                        .setMessage(desc.format(entity.itemName))
                        .setPositiveButton(
                            onPositiveClickListener = RemoveAuctionListener(
                                fragment = this,
                                entity = entity
                            )
                        )
                        .build()
                        .show(this)
                }

                // search for similar products
                104 -> {
                    val bundle = Bundle()
                    // The item name is passed under the "searchPhrase" key in the arguments bundle
                    // of the pushed ProductListFragment.
                    bundle.putString("searchPhrase", entity.itemName)

                    push(
                        ProductListFragment(), bundle
                    )
                }
            }
        }


        //setup listeners
        val listActiveAuctions = viewModel.listActiveAuctions
        listActiveAuctions.observeAsPaging(
            owner = this,
            adapter = adapter,
            networkStateLiveData = viewModel.networkState,
            onSuccessAction = PagingObserver(this)
        )
        // Removal results are observed with a dialog-style loading indicator, and successes are
        // handed to RemoveResultObserver.
        viewModel.removeAuctionById.observeResult(
            owner = this,
            loadingType = LoadingType.DIALOG,
            onSuccess = RemoveResultObserver(this)
        )

        // The companion holder starts out holding a value, so the observer below fires once when
        // the view lifecycle reaches the started state. It fires again each time any code sets a
        // value on ActiveAuctionFragment.liveData.
        liveData = MutableLiveData(Unit)
        liveData!!.observe(viewLifecycleOwner) {
            viewModel.getListActiveAuctions(1, true)
        }
    }

    override fun onDestroy() {
        // Clears the shared holder so it no longer points at this fragment's LiveData after the
        // fragment is destroyed.
        liveData = null
        super.onDestroy()
    }

    override fun onAddBid(position: Int, price: Int) {
        viewModel.updateBid(position, price)
    }


    companion object {
        /**
         * Held in the companion object, so one holder is shared by all instances and is replaced
         * by whichever view was created last.
         */
        var liveData: MutableLiveData<Unit>? = null
    }

    override fun onRefresh() {
        // Swipe refresh is enabled by addSwipeRefresh, and each refresh reloads page 1 with
        // refresh set to true.
        super.onRefresh()
        viewModel.getListActiveAuctions(1, true)
    }
}

/*
 * Shows the paged list of bids for one auction and lets the seller suggest a product to a bidder.
 * It reads the auction, seller and pur-pay ids from its arguments in onCreate and requests the
 * first page there. In onCreateView it builds the adapter, which asks for later pages through
 * loadBids. Observers push each page into the adapter and reload the list after a suggestion
 * succeeds. On back it passes the stored price to its target fragment under request code 3000.
 */
package ir.zentevia.presentation.auctions.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class AuctionBidsFragment : MainFragment() {

    /**
     * Scoped to the activity, so this view model and its bid list are shared with other fragments
     * of the same activity.
     */
    internal val viewModel: AuctionBidViewModel by activityViewModels()
    private lateinit var adapter: AuctionBidsAdapter
    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView: Boolean = false
    private var auctionId: Long = 0
    internal var purPayItemId: Long = 0
    private var sellerId: Long = 0
    /**
     * Starts at 0 and only changes when a result with request code 3000 and RESULT_OK arrives
     * carrying a "price" extra.
     */
    private var selectedPrice: Int = 0

    companion object {
        fun newInstance(
            sellerId: Long,
            auctionOrFixPriceId: Long,
            reservePrice: Int,
            postPrice: String,
            purPayItemId: Long,
        ): AuctionBidsFragment {
            val fragment = AuctionBidsFragment()
            val bundle = Bundle()
            bundle.putLong("id", auctionOrFixPriceId)
            bundle.putLong("seller_id", sellerId)
            bundle.putLong("seller_pur_pay_id", purPayItemId)
            bundle.putString("post_price", postPrice)
            bundle.putInt("reserve_price", reservePrice)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val removeBottomNavigation: Boolean = true
    override val layout: Int = R.layout.fragment_bid_list

    override var titleRes: Int? = R.string.bid_table

    override fun observeObservers() {
        viewModel.listBids.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) {
            adapter.submitList(it)
        }
        viewModel.submitBidToUser.observeResult(this, LoadingType.DIALOG) {
            showToast(resources.getString(R.string.add_bid_successfully))
            // A refresh reloads from page 1, so the new suggestion shows up in a fresh list.
            onRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (
            requestCode == 3000 && resultCode == Activity.RESULT_OK && data != null
        ) {
            selectedPrice = data.getIntExtra("price", 0)
        }
    }

    override fun onBackPressed(): Boolean {

        val intent = Intent()
        intent.putExtra("price", selectedPrice)
        // Uses the same code 3000 and "price" key that this fragment reads in onActivityResult. If
        // no price was ever chosen, the target receives 0.
        targetFragment?.onActivityResult(3000, Activity.RESULT_OK, intent)
        return true

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            auctionId = it.getLong("id")
            sellerId = it.getLong("seller_id")
            it.getString("post_price", "")
            it.getInt("reserve_price")
            purPayItemId = it.getLong("seller_pur_pay_id")
        }
        // Sets refresh to true so the view model starts a new list rather than appending to an old
        // one.
        loadBids(refresh = true)
    }

    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        recyclerView = rootView.findViewById(R.id.rclBidList)
        // The adapter gets a flag for whether the current user is the seller. Its callback passes
        // a page number, which loadBids requests without refresh.
        adapter = AuctionBidsAdapter(userId == sellerId) {
            loadBids(it)
        }
        // Each suggestion first needs confirmation. The positive button hands this fragment and
        // the chosen item to SuggestBidConfirmListener, and its outcome arrives through the
        // submitBidToUser observer.
        adapter.setSuggestToBidder { item ->
            AlertDialog.Builder().setTitle(
                resources.getString(R.string.strTitleBidToUserDialog)
            ).setMessage(
                getString(R.string.suggest_product_to_user)
            ).setPositiveButton(onPositiveClickListener = SuggestBidConfirmListener(this@AuctionBidsFragment, item))
                .build().show(this@AuctionBidsFragment)
        }
        recyclerView.adapter = adapter
        // Sellers cannot add a bid to their own auction, so the button is hidden for them.
        if (sellerId == userId) {
            rootView.findViewById<EsButton>(R.id.btnAddNewBid).visibility = View.GONE
        }
        rootView.findViewById<EsButton>(R.id.btnAddNewBid).setOnClickListener {
          (targetFragment as AuctionFragment).replaceFragment(
                SubmitProductFragment.newInstance(
                    auctionId,
                    sellerId,
                    purPayItemId
                ), true
            )
        }

    }

    /**
     * With its defaults, loadBids() requests page 1 without refresh. The adapter callback calls
     * loadBids(n) to fetch page n.
     */
    private fun loadBids(page: Int = 1, refresh: Boolean = false) {
        viewModel.getListBids(AuctionModel.BodyListBid(auctionId, page), refresh)
    }

    override fun onRefresh() {
        super.onRefresh()
        loadBids(refresh = true)
    }

}

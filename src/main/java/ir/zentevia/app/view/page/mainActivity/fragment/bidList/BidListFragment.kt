/*
 * Shows a paged table of bids for one auction or fixed-price item and lets the seller suggest the
 * product to a bidder. newInstance packs the ids and prices into arguments, onCreate reads them
 * back and builds the view model from a repository made with the stored access token, and
 * onCreateView sets up the adapter, the confirm dialog and the add-bid button. observeObservers
 * uses both viewModel and adapter, so it needs onCreate and onCreateView to have run first, since
 * both are lateinit. A price received under request code 3000 is kept and handed back to the
 * target fragment under the same code when back is pressed.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.bidList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.BidToUserBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.BidListRepo
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.extension.validate
import ir.zentevia.app.utility.global.getAccessToken
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.BidListVM
import ir.zentevia.app.viewModelFactory.BidListVMFactory
import ir.zentevia.esamviewslibrary.EsButton

class BidListFragment : MainActivityBaseFragment() {

    private lateinit var rclBidList: RecyclerView
    private var sellerId: Long = 0
    /**
     * Seller's purchase-payment item id, read from "seller_pur_pay_id" and sent with every
     * suggestion made to a bidder.
     */
    var purPayItemId: Long = 0
    private var auctionOrFixPriceId: Long = 0
    private var postPrice: String = ""
    private var reservePrice: Int = 0
    private lateinit var adapter: BidListAdapter
    /**
     * Last price received under request code 3000; it stays 0 until such a result arrives and is
     * what onBackPressed returns.
     */
    private var userMaxBidPrice: Int = 0

    lateinit var viewModel: BidListVM

    companion object {
        /**
         * The keys written here must match those read in onCreate; auctionId is stored under the
         * plain key "id".
         */
        fun newInstance(
            sellerId: Long, auctionId: Long, reservePrice: Int
            , postPrice: String, purPayItemId: Long
        ): BidListFragment {
            val fragment = BidListFragment()
            val bundle = Bundle()
            bundle.putLong("id", auctionId)
            bundle.putLong("seller_id", sellerId)
            bundle.putLong("seller_pur_pay_id", purPayItemId)
            bundle.putString("post_price", postPrice)
            bundle.putInt("reserve_price", reservePrice)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun observeObservers() {
        viewModel.bids.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) { pagedList ->
            adapter.submitList(pagedList)
        }

        // After a successful suggestion the list reloads from page 1, so the change shows without
        // a manual swipe.
        viewModel.submitBidToUser.observeResponse(this, ResponseLoading.DIALOG) {
            val message = resources.getString(R.string.add_bid_successfully)
            showToast(message)
            onRefresh()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a "price" extra sets userMaxBidPrice to 0.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK && data != null) {
            userMaxBidPrice = data.getIntExtra("price", 0)
        }
    }

    override fun onBackPressed(): Boolean {
        val intent = Intent()
        intent.putExtra("price", userMaxBidPrice)
        // The price goes back as RESULT_OK under code 3000; if no target fragment is set, nothing
        // is sent.
        targetFragment?.onActivityResult(3000, Activity.RESULT_OK, intent)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            auctionOrFixPriceId = it.getLong("id")
            sellerId = it.getLong("seller_id")
            // The default "" keeps postPrice non-null when the key is absent.
            postPrice = it.getString("post_price", "")
            reservePrice = it.getInt("reserve_price")
            purPayItemId = it.getLong("seller_pur_pay_id")
        }

        val accessToken = requireContext().getAccessToken()

        val repo = BidListRepo(accessToken)
        val factory = BidListVMFactory(repo, auctionOrFixPriceId)
        viewModel = ViewModelProvider(this, factory)
            .get(BidListVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        rclBidList = rootView.findViewById(R.id.rclBidList)
        // The flag is true only when the signed-in user is the seller; the lambda asks the view
        // model for the page number the adapter passes.
        adapter = BidListAdapter(userId == sellerId) {
            viewModel.bids(it)
        }

        adapter.suggestToBidder = {
            val dialog = ConfirmDialog.newInstance(
                resources.getString(R.string.strTitleBidToUserDialog),
                getString(R.string.suggest_product_to_user)
            )
            dialog.setOnYesClick { _, clickedDialog ->
                viewModel.submitBidToUser(BidToUserBody(it.bidId, purPayItemId, 2))
                clickedDialog.dismiss()
            }

            dialog.setOnNoClick {
                dialog.dismiss()
            }
            dialog.show(childFragmentManager)
        }

        rclBidList.adapter = adapter

        // A seller cannot bid on their own item, so the add button is hidden for them.
        if (sellerId == userId) {
            rootView.findViewById<EsButton>(R.id.btnAddNewBid).visibility = View.GONE
        }

        rootView.findViewById<EsButton>(R.id.btnAddNewBid).setOnClickListener {
            validate(1, post = {})
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads from page 1, passing true as the second argument.
        viewModel.bids(1, true)
    }

    override val layout: Int get() = R.layout.fragment_bid_list

    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView: Boolean = false
    override var titleRes: Int? = R.string.bid_table

    override fun removeBottomNavigation(): Boolean = true
}

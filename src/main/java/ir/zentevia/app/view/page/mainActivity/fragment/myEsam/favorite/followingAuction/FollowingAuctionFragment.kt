/*
 * Shows the user's followed auctions in a paged, swipe-refreshable list and lets them remove
 * entries. The view model is built in onCreate with a repository given the access token, and the
 * adapter is created in onCreateView. observeObservers reads the lateinit adapter, so it must run
 * after onCreateView, or an UninitializedPropertyAccessException is thrown. Page requests from the
 * adapter and from refresh both go to viewModel.followingAuctions. The remove action opens a
 * confirm dialog, and a successful removal shows a toast and drops the item from the list.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.followingAuction

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.FollowingAuctionRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.FollowingAuctionVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class FollowingAuctionFragment : MainActivityBaseFragment() {
    override var keepReferenceOfView: Boolean = false
    override var titleRes: Int? = R.string.following_auctions
    override var addSwipeRefresh: Boolean = true
    private lateinit var viewModel: FollowingAuctionVM
    private lateinit var adapter: FollowingAuctionAdapter

    override val layout: Int get() = R.layout.fragment_following_auction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onCreateView, so the view model exists before the adapter
        // starts asking for pages.
        val factory = BulkAbstractSavedStateViewModelFactory(FollowingAuctionVM::class.java, FollowingAuctionRepo(getAccessToken()), this, savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(FollowingAuctionVM::class.java)
    }

    override fun onCreateView(rootView: View, nullableSavedStateBundle: Bundle?) {
        // The adapter asks for pages through this lambda; onRefresh shows that page numbering
        // starts at 1.
        adapter = FollowingAuctionAdapter(this) { page ->
            viewModel.followingAuctions(page)
        }
        rootView.findViewById<RecyclerView>(R.id.rclFollowingAuction).adapter = adapter

        adapter.setActionListener { _, actionTypeModel, dataSet ->
            when (actionTypeModel.id) {
                103 -> {
                    // Inserts the auction's name into the message. The string resource must have
                    // no more than one format argument, or String.format throws.
                    val message = String.format(getString(R.string.remove_following_auction_message), dataSet.itemName)
                    val dialog = ConfirmDialog.newInstance(getString(R.string.remove_following_auction_title), message)
                    // Removal is keyed by followingAuctionId, not the id that DiffCallback
                    // compares. The row disappears only when observeObservers receives a
                    // successful response.
                    dialog.setOnYesClick { params, dialog ->
                        viewModel.removeFollowingAuction(dataSet.followingAuctionId)
                        dialog.dismiss()
                    }
                    dialog.show(this)
                }
            }
        }
    }

    override fun observeObservers() {
        viewModel.run {
            followingAuctions.observeAsPaging(this@FollowingAuctionFragment, adapter, networkState) { adapter.submitList(it) }
            // The success callback receives the removed followingAuctionId, which removeItem uses
            // to drop that row locally.
            removeFollowingAuction.observeResponse(this@FollowingAuctionFragment, ResponseLoading.DIALOG) { followingAuctionId ->
                showToast(R.string.action_was_successful)
                viewModel.removeItem(followingAuctionId)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Restarts loading from page 1 and passes the extra true flag, unlike adapter page
        // requests, which pass only the page number.
        viewModel.followingAuctions(1, true)
    }
}

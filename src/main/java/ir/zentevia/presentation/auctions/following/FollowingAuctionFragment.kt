/*
 * Screen listing the auctions the user follows. It builds a FollowingAuctionAdapterNew whose page
 * requests go to the activity-scoped FollowingAuctionViewModel, and observes that ViewModel's
 * paged list and remove results. Page 1 is requested in onCreate and again on swipe refresh;
 * choosing the remove action opens a confirmation dialog whose positive button is handled by
 * RemoveFollowingAuctionListener.
 */
package ir.zentevia.presentation.auctions.following

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult

import unnamed.PagingResultHandler
import unnamed.RemoveResultHandler

class FollowingAuctionFragment : MainFragment() {
    override val layout: Int get() = R.layout.fragment_following_auction

    private lateinit var adapter: FollowingAuctionAdapterNew

    /**
     * Scoped to the activity, so the same ViewModel and its loaded list outlive this fragment's
     * view.
     */
    internal val viewModel: FollowingAuctionViewModel by activityViewModels()

    override var addSwipeRefresh: Boolean = true

    override var titleRes: Int? = R.string.following_auctions
    override var keepReferenceOfView: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getListFollowingAuctions(1, true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // A new adapter is built each time the view is created; later pages are requested with
        // only the page number, without the second flag.
        adapter = FollowingAuctionAdapterNew(this) { page -> viewModel.getListFollowingAuctions(page) }
        rootView.findViewById<RecyclerView>(R.id.rclFollowingAuction).adapter = adapter
        adapter.actionListener { _, model, item ->
            if (model.id == 103) {
                val messageRes = R.string.remove_following_auction_message
                // The item name fills the placeholder in the localized message.
                val message = getString(messageRes).format(item.itemName)
                AlertDialog.Builder()
                    .setTitle(getString(R.string.remove_following_auction_title))
                    .setMessage(message)
                    .setPositiveButton(
                        onPositiveClickListener = RemoveFollowingAuctionListener(fragment = this, item = item)
                    )
                    .build()
                    .show(this)
            }
        }
        viewModel.listFollowingAuctions.observeAsPaging(
            owner = this,
            adapter = adapter,
            networkStateLiveData = viewModel.networkState,
            onSuccessAction = PagingResultHandler(fragment = this)
        )
        viewModel.removeFollowingAuction.observeResult(
            owner = this,
            loadingType = LoadingType.DIALOG,
            onSuccess = RemoveResultHandler(fragment = this)
        )
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListFollowingAuctions(1, true)
    }

}

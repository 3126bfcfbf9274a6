/*
 * Shows a paged list of the user's disputes, fetched through DisputeVM with a filter string.
 * onCreate reads the arguments, builds the view model and asks for page 1. onCreateView then
 * builds the adapter, whose load-more callback requests later pages, and observeObservers feeds
 * each result into that adapter. The filter field is state shared by paging, refresh and the
 * filter dialog, so every request after a dialog choice uses the new filter. Taps on rows,
 * usernames and row actions push item, seller or dispute pages.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.SeeDisputeResponse
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.ListDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeChate.DisputeChatFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeDetail.DisputeDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeFile.DisputeFileFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeMovie.DisputeMovieFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.SellerInfoFragment
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class SeeDisputesFragment : MainActivityBaseFragment(), ListDialog.IListDialog {

    companion object {
        const val STATUS_ACTIVE = 0
        const val STATUS_SOLVED = 1
        const val STATUS_AGREEMENT = 2
        const val STATUS_COMITION = 3
        const val STATUS_ENDED = 4

        /**
         * Filter codes passed as the first argument of viewModel.disputes on every request.
         */
        const val FILTER_ALL = "All"
        const val FILTER_ALL_EXCEPT_ENDED = "AllExceptEnded"
        const val FILTER_AS_PURCHASER = "AsPurchaser"
        const val FILTER_AS_SELLER = "AsSeller"

        /**
         * Stores both values in the arguments bundle. The default filter is the same one onCreate
         * falls back to when the key is absent.
         */
        fun newInstance(
            hideBottomNavigation: Boolean,
            filter: String = FILTER_ALL_EXCEPT_ENDED
        ) =
            SeeDisputesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("hide_bottom_navigation", hideBottomNavigation)
                    putString("filter", filter)
                }
            }
    }

    override var titleRes: Int? = R.string.show_dispute
    override var addSwipeRefresh: Boolean = true
    override val layout: Int
        get() = R.layout.fragment_see_dispute

    private lateinit var viewModel: DisputeVM
    private lateinit var adapter: SeeDisputeAdapter

    private var hideBottomNavigation: Boolean = false
    /**
     * Index into the dispute_filter string array. onListDialogItemClick keeps it in step with
     * filter: 0 and any index outside 1 to 3 mean FILTER_ALL_EXCEPT_ENDED.
     */
    private var selectedFilterPosition: Int = 0
    private var filter: String = FILTER_ALL_EXCEPT_ENDED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hideBottomNavigation = it.getBoolean("hide_bottom_navigation", false)
            filter = it.getString("filter", FILTER_ALL_EXCEPT_ENDED)
            // Only FILTER_ALL is mapped back to a dialog index here. Any other filter argument
            // leaves the index at 0.
            if (filter == FILTER_ALL) selectedFilterPosition = 1
        }

        val factory: BulkVMFactory<DisputeVM> = BulkVMFactory(
            DisputeVM::class.java, DisputeRepo(getAccessToken())
        )
        // The factory hands DisputeRepo the current access token. Scoping the view model to this
        // fragment lets it outlive configuration changes.
        viewModel = ViewModelProvider(this, factory).get(DisputeVM::class.java)

        // Starts the first load before any view exists.
        viewModel.disputes(filter, 1, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.see_dispute_menu, menu)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter passes a page number, and that page is requested with whatever filter is
        // current at that moment. Unlike refresh and filter changes, this call omits the third
        // argument.
        adapter = SeeDisputeAdapter(userId) {
            viewModel.disputes(filter, it)
        }
        val recyclerView: RecyclerView = rootView.findViewById(R.id.rclSeeDispute)
        recyclerView.adapter = adapter

        adapter.setListener {
            push(ProductItemDetailFragment.newInstance(it.itemId))
        }

        adapter.setOnUsernameClickListener { id, username ->
            push(SellerInfoFragment.newInstance(id, username))
        }

        // action ids: 137 chat, 138 file, 139 detail, 142 movie
        adapter.setActionListener { position, action, item ->
            when (action.id) {
                139 -> push(
                    DisputeDetailFragment.newInstance(item.disputeId, item.purPayItemId)
                )
                142 -> push(
                    DisputeMovieFragment.newInstance(item.disputeId, item.disputeStatus)
                )
                138 -> push(
                    DisputeFileFragment.newInstance(item.disputeId, item.disputeStatus)
                )
                137 -> push(
                    DisputeChatFragment.newInstance(item.disputeId, item.disputeStatus)
                )
            }
        }
    }

    /**
     * Reloads from page 1 with the current filter, using the same call as onCreate.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.disputes(filter, 1, true)
    }

    override fun observeObservers() {
        // adapter is lateinit, so this must run after onCreateView has assigned it, or it throws.
        viewModel.disputes.observeAsPaging(this, adapter, viewModel.networkState) {
            adapter.submitList(it)
        }
    }

    override fun onListDialogItemClick(position: Int, item: String, dialog: ListDialog, tag: String) {
        selectedFilterPosition = position
        // For example, position 2 gives FILTER_AS_PURCHASER, and position 0 falls through to
        // FILTER_ALL_EXCEPT_ENDED.
        filter = when (position) {
            1 -> FILTER_ALL
            2 -> FILTER_AS_PURCHASER
            3 -> FILTER_AS_SELLER
            else -> FILTER_ALL_EXCEPT_ENDED
        }
        // Resets to page 1 so pages loaded under the old filter are not continued. The dialog is
        // dismissed only after the request is issued.
        viewModel.disputes(filter, 1, true)
        dialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.filter -> {
                val items = ArrayList<String>()
                items.addAll(resources.getStringArray(R.array.dispute_filter))
                // selectedFilterPosition is passed as the dialog's position argument, so it
                // reflects the last choice made in onListDialogItemClick or set in onCreate.
                ListDialog.newInstance(
                    items,
                    getString(R.string.filter),
                    null,
                    selectedFilterPosition
                ).show(this)
            }
            R.id.statistic -> DisputeStaticticsDialog().show(this)
        }
        // Both handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun removeBottomNavigation(): Boolean {
        // Taken from the arguments in onCreate, and false when none were given.
        return hideBottomNavigation
    }

}

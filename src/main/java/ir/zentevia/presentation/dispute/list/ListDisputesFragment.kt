/*
 * Shows a paged list of disputes narrowed by a string filter and lets the user open related
 * screens from each row. The view model is asked for page 1 in onCreate, on pull-to-refresh and
 * after a filter choice. Later pages are requested through the adapter's page callback. Arguments
 * written by newInstance set the starting filter and whether bottom navigation is hidden. The
 * fields filter and filterIndex are changed together so the request filter and the dialog's
 * highlighted row stay in step.
 */
package ir.zentevia.presentation.dispute.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dialogs.ListDialog
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.presentation.dispute.chat.DisputeChatFragment
import ir.zentevia.presentation.dispute.details.DisputeDetailFragment
import ir.zentevia.presentation.dispute.dialogs.DisputeStatisticsDialog
import ir.zentevia.presentation.dispute.file.DisputeFileFragment
import ir.zentevia.presentation.dispute.movie.DisputeMovieFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.profile.info.InfoProfileFragment
import ir.zentevia.views.extensions.observeAsPaging
import unnamed.FragmentRetryAction

class ListDisputesFragment : MainFragment() {
    override var addSwipeRefresh = true
    override var titleRes: Int? = R.string.show_dispute
    private val viewModel by viewModels<DisputeViewModel>()
    private lateinit var adapter: SeeDisputeAdapter
    /**
     * Row position in the filter dialog, used only to mark the active entry when the dialog opens.
     */
    private var filterIndex = 0
    private var filter = FILTER_ALL_EXCEPT_ENDED
    private var hideBottomNavigation = false
    override val removeBottomNavigation: Boolean
        get() = hideBottomNavigation

    override val layout: Int get() = R.layout.fragment_see_dispute

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hideBottomNavigation = it.getBoolean(ARG_HIDE_BOTTOM_NAVIGATION, false)
            filter = it.getString(ARG_FILTER, FILTER_ALL_EXCEPT_ENDED)
            // Only FILTER_ALL moves the starting row, to 1. Any other filter argument leaves the
            // row at 0.
            if (filter == FILTER_ALL) filterIndex = 1
        }
        // The first load starts before any view exists. Its result reaches the adapter once
        // onCreateView starts observing listDisputeItem.
        viewModel.getListDispute(filter, 1, refresh = true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter passes the page it needs, and the lambda reads filter when it runs. After a
        // filter change, later pages therefore use the new filter.
        adapter = SeeDisputeAdapter(userId) { page ->
            viewModel.getListDispute(filter, page)
        }

        val item = rootView.findViewById<RecyclerView>(R.id.rclSeeDispute)
        item.adapter = adapter
        adapter.setListener {
            push(ProductDetailsFragment.newInstance(it.itemId))
        }
        adapter.setOnUsernameClickListener { userId, username ->
            push(InfoProfileFragment.newInstance(userId, username))
        }
        // Action ids: 137 chat, 138 files, 139 details, 142 movie
        adapter.setActionListener { _, action, entity ->
            when (action.id) {
                139 -> {
                    // Only the details screen gets purPayItemId. Chat, files and movie receive the
                    // dispute status instead.
                    push(DisputeDetailFragment.newInstance(entity.disputeId, entity.purPayItemId))
                }
                137 -> push(DisputeChatFragment.newInstance(entity.disputeId, entity.disputeStatus))
                138 -> push(DisputeFileFragment.newInstance(entity.disputeId, entity.disputeStatus))
                142 -> push(DisputeMovieFragment.newInstance(entity.disputeId, entity.disputeStatus))
            }
        }

        val listDisputeItem = viewModel.listDisputeItem
        // Binds the paged list and networkState to the adapter, offering a FragmentRetryAction
        // when loading fails. The trailing lambda adds no extra handling.
        listDisputeItem.observeAsPaging(
            this,
            adapter,
            viewModel.networkState,
            onErrorAction = FragmentRetryAction(this)
        ) {}
    }


    /**
     * Reloads from page 1 with the current filter. refresh = true matches the onCreate and
     * filter-dialog loads.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListDispute(filter, 1, refresh = true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.see_dispute_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            ListDialog.Builder(*resources.getStringArray(R.array.dispute_filter))
                .setTitle(getString(R.string.filter))
                .setIndexOfActiveItem(filterIndex)
                .setOnSelectItemListener { index, _, dialog, _ ->
                    filterIndex = index
                    // The dialog index is mapped in the order of R.array.dispute_filter. For
                    // example, tapping row 3 sets FILTER_AS_SELLER. Row 0 and any index outside 1
                    // to 3 fall back to FILTER_ALL_EXCEPT_ENDED.
                    filter = when (index) {
                        1 -> FILTER_ALL
                        2 -> FILTER_AS_PURCHASER
                        3 -> FILTER_AS_SELLER
                        else -> FILTER_ALL_EXCEPT_ENDED
                    }
                    // Restarts paging at page 1 with refresh = true so rows from the old filter
                    // are replaced rather than appended.
                    viewModel.getListDispute(filter, 1, refresh = true)
                    dialog.dismiss()
                }.build().show(this)

        } else if (item.itemId == R.id.statistic) {
            DisputeStatisticsDialog().show(this)
        }
        // The superclass result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val STATUS_ACTIVE = 0
        const val STATUS_SOLVED = 1
        const val STATUS_AGREEMENT = 2
        const val STATUS_COMITION = 3
        const val STATUS_ENDED = 4
        /**
         * These strings are sent unchanged to getListDispute and stored in the ARG_FILTER
         * argument.
         */
        const val FILTER_ALL = "All"
        const val FILTER_ALL_EXCEPT_ENDED = "AllExceptEnded"
        const val FILTER_AS_PURCHASER = "AsPurchaser"
        const val FILTER_AS_SELLER = "AsSeller"
        private const val ARG_HIDE_BOTTOM_NAVIGATION = "hide_bottom_navigation"
        private const val ARG_FILTER = "filter"

        /**
         * When filter is omitted, the screen opens on FILTER_ALL_EXCEPT_ENDED, the same default
         * onCreate uses.
         */
        fun newInstance(hideBottomNavigation: Boolean, filter: String = FILTER_ALL_EXCEPT_ENDED) =
            ListDisputesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_HIDE_BOTTOM_NAVIGATION, hideBottomNavigation)
                    putString(ARG_FILTER, filter)
                }
            }
    }
}

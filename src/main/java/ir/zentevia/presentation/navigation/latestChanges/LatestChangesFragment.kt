/*
 * Hosts the release-notes list. It wires up a LatestChangesAdapter whose page-request callback
 * calls the view model, starts a refreshing load of page one, and observes the view model's list
 * and network state through observeAsPaging. The view model is activity-scoped, so its data
 * outlives this fragment's view. Swipe-to-refresh reloads page one with refresh set.
 */
package ir.zentevia.presentation.navigation.latestChanges

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.extensions.observeAsPaging
import unnamed.LatestChangesPagingCallback

class LatestChangesFragment : MainFragment() {

    override var isTopLevel: Boolean = false

    override val layout: Int
        get() = R.layout.fragment_latest_changes

    override var addSwipeRefresh: Boolean = true

    override val removeBottomNavigation: Boolean = true

    override var keepReferenceOfView: Boolean = false

    lateinit var adapter: LatestChangesAdapter

    override var titleRes: Int? = R.string.last_changes

    val viewModel: LatestChangesViewModel by activityViewModels()

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter asks the view model for further pages by page number, while page one is
        // requested explicitly below.
        adapter = LatestChangesAdapter { viewModel.getListLatestChanges(it) }
        rootView.findViewById<RecyclerView>(R.id.rclLatestChanges).adapter = adapter
        adapter.setOnItemClickListener { _, _ ->

        }

        viewModel.getListLatestChanges(1, true)
        viewModel.listLatestChanges.observeAsPaging(
            this,
            adapter,
            viewModel.networkState,
            onSuccessAction = LatestChangesPagingCallback(this)
        )

    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListLatestChanges(1, true)
    }

}

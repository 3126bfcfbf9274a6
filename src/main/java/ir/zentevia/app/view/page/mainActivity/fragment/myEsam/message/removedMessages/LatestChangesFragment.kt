/*
 * Shows a paged list of latest changes in a RecyclerView. onCreate builds LatestChangesVM through
 * BulkVMFactory with a LatestChangesRepo holding the access token. onCreateView creates the
 * adapter, whose page requests go to viewModel.fetchPage. observeObservers sends each delivered
 * list into that adapter. It reads both lateinit fields, so onCreate and onCreateView must run
 * before it.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.repository.LatestChangesRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.latestChanges.LatestChangesAdapter
import ir.zentevia.app.viewModel.LatestChangesVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import kotlinx.coroutines.InternalCoroutinesApi

class LatestChangesFragment : MainActivityBaseFragment() {

    companion object {
        fun newInstance(): LatestChangesFragment {
            return LatestChangesFragment()
        }
    }

    private lateinit var adapter: LatestChangesAdapter

    private lateinit var viewModel: LatestChangesVM

    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView: Boolean = false
    override var titleRes: Int? = R.string.last_changes
    override var isTopLevel: Boolean = false

    override fun observeObservers() {
        // Passes the adapter and viewModel.networkState along with the paged data, and each
        // success hands the list to submitList.
        viewModel.pagingLiveData.observeAsPaging(this, adapter, viewModel.networkState, onSuccess = {
            adapter.submitList(it)
        })
    }

    @InternalCoroutinesApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory =
            BulkVMFactory(
                LatestChangesVM::class.java,
                LatestChangesRepo(getAccessToken())
            )
        // ViewModelProvider scoped to this fragment keeps the same LatestChangesVM across
        // configuration changes, so the factory and its repo are used only when none exists yet.
        viewModel =
            ViewModelProvider(this, factory).get(LatestChangesVM::class.java)

    }

    @InternalCoroutinesApi
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter's callback forwards the requested page to fetchPage, so scrolling through
        // the adapter drives loading of further pages.
        adapter = LatestChangesAdapter {
            viewModel.fetchPage(it)
        }
        rootView.findViewById<RecyclerView>(R.id.rclLatestChanges).adapter = adapter
        adapter.setOnItemClickListener { i, t ->
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        // Asks for page 1 with the flag set to true, so a swipe refresh starts the list again from
        // its first page.
        viewModel.fetchPage(1, true)
    }

    override val layout: Int
        get() {
        return R.layout.fragment_latest_changes
    }

    override fun removeBottomNavigation(): Boolean {
        return true
    }

}

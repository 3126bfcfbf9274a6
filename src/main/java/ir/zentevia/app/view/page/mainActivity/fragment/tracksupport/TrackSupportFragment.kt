/*
 * Lists the user's support requests as a paged, filterable list. A fragment-scoped TrackSupportVM
 * loads pages through TrackSupportRepo, observeObservers feeds them into TrackSupportAdapter, and
 * onRefresh reloads them using indexOfActiveFilter. The filter menu opens a ListDialog whose
 * choice updates that index and refreshes. A row's conversation button pushes
 * SupportConversationFragment, and the submit button pushes RequestSupportFragment, whose
 * successful result triggers a refresh.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.TrackSupportResponse
import ir.zentevia.app.repository.TrackSupportRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.ListDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.requestsupport.RequestSupportFragment
import ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.supprtconversation.SupportConversationFragment
import ir.zentevia.app.viewModel.TrackSupportVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton

class TrackSupportFragment : MainActivityBaseFragment(), ListDialog.IListDialog {
    private lateinit var viewModel: TrackSupportVM

    override var titleRes: Int? = R.string.track_support
    override var addSwipeRefresh: Boolean = true
    /**
     * Position of the chosen filter in R.array.track_support_filter; it stays 0, the first entry,
     * until the user picks another.
     */
    private var indexOfActiveFilter = 0

    override val layout: Int
        get() = R.layout.fragment_track_support
    override val loginToolbarMenu: Int?
        get() = R.menu.track_support_login_menu

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The repository reads the access token once, here, so the view model uses the token that
        // is current when the fragment is created.
        val factory = BulkVMFactory(TrackSupportVM::class.java, TrackSupportRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory).get(TrackSupportVM::class.java)
    }

    /**
     * The adapter is created with the fragment, so the same instance is attached in onCreateView
     * and fed in observeObservers.
     */
    private val adapter = TrackSupportAdapter()
    override fun onCreateView(rootView: View, bundle: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclTrackSupport).run {
            this.adapter = this@TrackSupportFragment.adapter
            this@TrackSupportFragment.adapter.onConversationClickListener = { id ->
                push(SupportConversationFragment.newInstance(id))
            }
        }

        rootView.findViewById<EsButton>(R.id.btnSubmitNewRequest).setOnClickListener {
            // Request code 1000 must match the check in onActivityResult, or a newly submitted
            // request will not refresh the list.
            push(RequestSupportFragment(), requestCode = 1000)
        }
    }

    override fun removeBottomNavigation(): Boolean {
        return true
    }

    override fun observeObservers() {
        super.observeObservers()
        // Each set of requests that observeAsPaging delivers is passed to submitList.
        viewModel.trackSupport.observeAsPaging(this, adapter, viewModel.networkState) { list: Set<TrackSupportResponse> ->
            adapter.submitList(list)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code used when opening RequestSupportFragment
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            onRefresh()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.trackSupport(1, indexOfActiveFilter, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            // The string array is copied into an ArrayList for ListDialog, which marks the current
            // filter through activeItemIndex.
            val arrFilter = resources.getStringArray(R.array.track_support_filter)
            val items = arrayListOf<String>()
            arrFilter.toCollection(items)
            ListDialog.newInstance(
                items = items,
                title = this@TrackSupportFragment.getString(R.string.filter),
                activeItemIndex = indexOfActiveFilter
            ).show(this)
        }
        // The filter item is handled above but still falls through to super, whose result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onListDialogItemClick(index: Int, item: String, dialog: ListDialog, tag: String) {
        // The index is stored before onRefresh so that the reload uses the newly chosen filter.
        indexOfActiveFilter = index
        onRefresh()
        dialog.dismiss()
    }
}

/*
 * Shows the user's support tickets as a paged list on a swipe-to-refresh screen, with a toolbar
 * filter and a button for opening a new request. Loading starts in onCreate with page 1 and filter
 * 0. Paging observers tied to the view lifecycle then feed the ticket list and its network state
 * from SupportViewModel into the adapter. Choosing a filter, swiping, and coming back with
 * RESULT_OK from the new-request screen all go through onRefresh, which asks for page 1 again with
 * the current filterIndex.
 */
package ir.zentevia.presentation.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.activityViewModels

import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dialogs.ListDialog
import ir.zentevia.presentation.support.conversation.SupportConversationFragment

import kotlinx.android.synthetic.main.fragment_track_support.view.*

import unnamed.FragmentPagingNetworkStateObserver
import unnamed.FragmentPagingResultObserver

class TrackSupportFragment : MainFragment() {

    /**
     * activityViewModels scopes this to the host activity, so any fragment in the same activity
     * that asks for SupportViewModel this way gets this same instance.
     */
    private val viewModel: SupportViewModel by activityViewModels()
    private val adapter = TrackSupportAdapter()
    /**
     * Position in the track_support_filter string array, passed straight to the view model as the
     * filter argument, so its meaning follows that array's order.
     */
    private var filterIndex: Int = DEFAULT_FILTER_INDEX

    override var titleRes: Int? = R.string.track_support
    override var addSwipeRefresh: Boolean = true
    override val removeBottomNavigation: Boolean = true
    override val loginToolbarMenu: Int = R.menu.track_support_login_menu
    override val layout: Int
        get() = R.layout.fragment_track_support

    override fun observeObservers() {
        super.observeObservers()

        with(viewModel) {
            val networkState = viewModel.networkState
            with(networkState) {
                observe(
                    viewLifecycleOwner, FragmentPagingNetworkStateObserver(
                        adapter, this@TrackSupportFragment, null
                    )
                )
            }
            val listTrackSupport = viewModel.listTrackSupport
            with(listTrackSupport) {
                observe(
                    viewLifecycleOwner,
                    FragmentPagingResultObserver(adapter::submitList,adapter, this@TrackSupportFragment)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 must match the requestCode used when pushing SubmitNewRequestFragment; any other
        // code, or a result other than RESULT_OK, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getListTrackSupport(1, 0, true)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.rclTrackSupport.adapter = adapter
        with(adapter) {
            onConversationClickListener = {
                push(SupportConversationFragment.newInstance(it))
            }
        }
        rootView.btnSubmitNewRequest.setOnClickListener {
            push(SubmitNewRequestFragment(), requestCode = 1000)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the filter item is handled here, and the super result is still returned for
            // every item, this one included.
            R.id.filter -> ListDialog.Builder(*resources.getStringArray(R.array.track_support_filter))
                .setTitle(getString(R.string.filter))
                .setIndexOfActiveItem(filterIndex)
                .setOnSelectItemListener { position, _, dialog, _ ->
                    filterIndex = position
                    // The reload uses the position just stored, so picking the third entry
                    // requests filter 2.
                    onRefresh()
                    dialog.dismiss()
                }.build()
                .show(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        super.onRefresh()
        // view!! throws when the fragment has no view, for example if onRefresh runs before
        // onCreateView; tryCatch keeps that from stopping the reload below.
        tryCatch { view!!.txtError.visibility = View.GONE }
        viewModel.getListTrackSupport(
            1,
            filterIndex,
            true
        )
    }

    companion object {
        const val DEFAULT_FILTER_INDEX = 0
    }

}

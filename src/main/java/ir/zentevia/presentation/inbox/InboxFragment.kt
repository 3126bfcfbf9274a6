/*
 * Displays the logged-in user's inbox as a paged list, backed by an activity-scoped view model
 * that holds the list, the selection and the first-load flag. View callbacks (refresh, FAB, item
 * click, remove) call view model methods. The observers push the results back into the adapter,
 * the multi-select toolbar and toasts. Multi-select mode is saved in the view model when the view
 * is destroyed and reapplied by its observer when the view is recreated. observeObservers reads
 * the lateinit adapter, so onCreateView must have assigned it before then.
 */
package ir.zentevia.presentation.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.core.enums.AuthenticationState
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.inbox.adapter.InboxAdapter
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Shows the inbox messages of the logged-in user
 */

class InboxFragment : MainFragment() {

    companion object {
        const val FIRST_PAGE = 0
    }

    /**
     * Activity scope keeps firstTimeToOpen, the loaded pages and the selection alive when this
     * fragment's view is destroyed.
     */
    val viewModel: InboxViewModel by activityViewModels()
    lateinit var adapter: InboxAdapter
    /**
     * Passed to activateMultiSelectToolbar and handed back as the tag in
     * onMultiSelectToolbarAcceptClick.
     */
    val multiSelectTag = "gp_remove"

    override val mustBeLoggedIn: Boolean = true
    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.inbox
    override var isTopLevel: Boolean = true
    override val loginToolbarMenu: Int? = R.menu.my_esam_message_pages_menu
    override var keepReferenceOfView: Boolean = false

    override val layout: Int get() = R.layout.fragment_inbox

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<FloatingActionButton>(R.id.fabMessage).setOnClickListener {
            // FIRST_PAGE + 1 makes page 1 the first request; the FAB, first login and refresh all
            // use this same reload call with true.
            viewModel.getInbox(FIRST_PAGE + 1, true)
        }

        // The adapter calls this lambda with the next page number when it needs more items.
        adapter = InboxAdapter(this) { page ->
            viewModel.getInbox(page)
        }

        val rcl = rootView.findViewById<RecyclerView>(R.id.rclInbox)

        rcl.adapter = adapter

        // Single-item removal sends a body with false and one id; the result arrives through the
        // removeMessage observer.
        adapter.setActionListener { _, item ->
            AlertDialog.Builder().setTitle(getString(R.string.remove_message))
                .setMessage(getString(R.string.question_remove_message))
                .setPositiveButton { _, dialog ->
                    viewModel.removeMessage(InboxModel.BodyRemoveMsg(false, listOf(item.id)))
                    dialog.dismiss()
                }.build().show(this)
        }

        // Marks the row read locally before opening the thread; 5000 is matched again in
        // onActivityResult.
        adapter.setOnItemClickListener { position, item ->
            viewModel.setItemAsRead(position)
            push(
                MessageThreadFragment.newInstance(
                    item.id,
                    item.title,
                    item.isRead
                ),
                requestCode = 5000
            )
        }

        adapter.setOnItemSelectListener { position, item ->
            viewModel.selectItem(position)
        }
    }

    override fun onLogin(userInfo: UserInfoEntity) {
        super.onLogin(userInfo)

        // Loads only on the first login; the flag is reset in onLogout, so logging out and in
        // again reloads.
        if (viewModel.firstTimeToOpen) {
            viewModel.getInbox(FIRST_PAGE + 1, true)
            viewModel.firstTimeToOpen = false
        }
    }

    override fun onLogout(state: AuthenticationState) {
        super.onLogout(state)
        viewModel.firstTimeToOpen = true
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getInbox(FIRST_PAGE + 1, true)
    }

    override fun observeObservers() {
        // Reapplies the mode posted in onDestroyView when the view is recreated.
        viewModel.isMultiSelectActive.observe(viewLifecycleOwner) {
            setMultiSelectMode(it)
        }

        viewModel.inbox.observeAsPaging(
            this, adapter, viewModel.networkState
        ) { page ->
            page?.let {
                // The toolbar shows how many loaded items are selected; for example, 3 selected
                // rows out of 20 shows 3.
                updateMultiSelectToolbarCount(it.count { item -> item.isSelected })
            }
            adapter.submitList(page)
        }

        viewModel.removeMessage.observeResult(
            this,
            LoadingType.DIALOG
        ) { response ->
            setMultiSelectMode(false)
            // Multi-select is closed before the removed entries are dropped from the list.
            viewModel.removeMessageFromList(response)
            showToast(R.string.messages_removed)
        }
    }

    fun setMultiSelectMode(active: Boolean) {
        if (active) {
            activateMultiSelectToolbar(multiSelectTag)
            adapter.setMultiSelectActive(true)
        } else {
            deactivateMultiSelectToolbar()
            adapter.setMultiSelectActive(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.group_remove -> {
                setMultiSelectMode(true)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A request code of 5000 means the thread opened from an item click; its "id" extra
        // defaults to -100 when absent.
        if (requestCode == 5000) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    runBlocking {
                        delay(200)
                        viewModel.removeMessageFromList(listOf(it.getLongExtra("id", -100)))
                    }
                }
            }
        }
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)
        // With no ids selected, a toast is shown instead of the confirmation dialog.
        val selectedItems = viewModel.getIdOfSelectedItems()
        if (selectedItems.isNotEmpty()) {
            AlertDialog.Builder().setTitle(getString(R.string.remove_message))
                .setMessage(getString(R.string.question_remove_messages))
                .setPositiveButton { _, dialog ->
                    viewModel.removeMessage(InboxModel.BodyRemoveMsg(false, selectedItems))
                    dialog.dismiss()
                }.build().show(this)
        } else {
            showToast(R.string.nothing_selected)
        }
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        adapter.setMultiSelectActive(false)
        // Clears the adapter mode and the view model's selection so that stale checks do not
        // reappear.
        viewModel.removeSelectedItems()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Saves whether the toolbar was active, so the observer on isMultiSelectActive can restore
        // it for the next view.
        viewModel.isMultiSelectActive.postValue(isMultiSelectToolbarActive())
    }
}

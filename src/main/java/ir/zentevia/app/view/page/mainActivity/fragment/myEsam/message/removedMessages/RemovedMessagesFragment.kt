/*
 * Shows a paged list of removed messages, where the user can open a thread, multi-select messages
 * to delete them from the trash, or move a message to a folder. The view model is built in
 * onCreate, the adapter in onCreateView, and observeObservers ties the view model's LiveData to
 * the adapter and the toolbar. Multi-select state is kept in the view model: onDestroyView saves
 * whether the toolbar was active, and the isMultiSelectActive observer applies it again. Each
 * successful remove or move, and each RESULT_OK from an opened thread, drops ids from the list
 * through removeMessageFromList.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.RemovedMessagesRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.global.REQUEST_CODE_REMOVE
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.FolderDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.MyEsamMessageAdapter
import ir.zentevia.presentation.inbox.MessageThreadFragment
import ir.zentevia.app.viewModel.RemovedMessagesVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import kotlinx.android.synthetic.main.fragment_inbox.view.*

class RemovedMessagesFragment : MainActivityBaseFragment(), FolderDialog.IFolderDialog {
    companion object {
        fun newInstance() = RemovedMessagesFragment()
    }

    private lateinit var viewModel: RemovedMessagesVM
    private lateinit var adapter: MyEsamMessageAdapter
    // Tag given to activateMultiSelectToolbar for the group-remove mode.
    private val gpRemoveTag = "gp_remove"

    override var addSwipeRefresh: Boolean = true
    override var keepReferenceOfView: Boolean = false
    override var titleRes: Int? = R.string.removed_messages

    override val layout: Int get() = R.layout.fragment_inbox

    override val loginToolbarMenu: Int? get() = R.menu.my_esam_message_pages_menu

    // Turns the toolbar and the adapter's selection mode on or off together, so they never
    // disagree.
    private fun multiSelectActivation(isActive: Boolean) {
        if (isActive) {
            activateMultiSelectToolbar(gpRemoveTag)
            adapter.isMultiSelectActive = true
        } else {
            deactivateMultiSelectToolbar()
            adapter.isMultiSelectActive = false
        }
    }

    override fun observeObservers() {
        // Applies the flag saved in onDestroyView when the view is created again.
        viewModel.isMultiSelectActive.observe(viewLifecycleOwner, {
            if (it)multiSelectActivation(true)
            else multiSelectActivation(false)
        })
        // The adapter is assigned in onCreateView, so this must run after it.
        viewModel.removedMessages.observeAsPaging(this, adapter, viewModel.networkState) {
            // Each new list updates the toolbar counter, e.g. 3 selected out of 20 shows 3.
            if (it != null) updateMultiSelectToolbarCount(it.count { it.isSelected })
            adapter.submitList(it)
        }
        viewModel.removeMessage.observeResponse(
            this,
            loadingType = ResponseLoading.DIALOG
        ) {
            // Leaves multi-select before the removed ids are dropped from the list.
            multiSelectActivation(false)
            viewModel.removeMessageFromList(*it)
            showToast(R.string.messages_removed)
        }
        viewModel.moveToFolder.observeResponse(this, loadingType = ResponseLoading.DIALOG) {
            viewModel.removeMessageFromList(*it)
            showToast(R.string.message_moved_successfully)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_REMOVE && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A missing extra passes -100 on to removeMessageFromList unchanged.
                val id = it.getLongExtra("id", -100)
                viewModel.removeMessageFromList(id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses savedInstanceState and the current access token, so the repo belongs to the
        // signed-in user.
        val factory = BulkAbstractSavedStateViewModelFactory(
            viewModelClass = RemovedMessagesVM::class.java,
            repo = RemovedMessagesRepo(getAccessToken()),
            owner = this,
            bundle = savedInstanceState
        )
        viewModel = ViewModelProvider(this, factory).get(RemovedMessagesVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter asks for more data by page number; onRefresh makes the same call with page
        // 1.
        adapter = MyEsamMessageAdapter(this) { viewModel.removedMessages(it) }
        rootView.rclInbox.adapter = adapter
        adapter.setOnItemClickListener { i, item ->
            viewModel.setItemAsRead(i)
            push(
                MessageThreadFragment.newInstance(item.id, item.title),
                requestCode = REQUEST_CODE_REMOVE
            )
        }
        adapter.setOnItemSelectListener { i, item ->
            viewModel.selectItem(i)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the toolbar state so the next view can restore it.
        viewModel.setMultiSelectActive(isMultiSelectToolbarActive())
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)
        val selectedItem = viewModel.getIdOfSelectedItems()
        // Shows the confirm dialog only when at least one id is selected; otherwise it shows a
        // toast.
        if (selectedItem.isNotEmpty())
            ConfirmDialog.newInstance(
                title = getString(R.string.remove_message),
                message = getString(R.string.question_remove_messages)
            )
                .setOnYesClick { _, dialog ->
                    viewModel.removeMessage(
                        MyEsamMessageRemoveBody(
                            isFromTrash = true,
                            ids = *selectedItem.toLongArray()
                        )
                    )
                    // The dialog closes once the request starts; the removeMessage observer
                    // handles the result.
                    dialog.dismiss()
                }
                .show(this)
        else showToast(R.string.nothing_selected)
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        adapter.isMultiSelectActive = false
        // Clears the selection flags in the view model so the list shows none selected.
        viewModel.removeSelectedItems()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.group_remove -> {
                // Has the same effect as multiSelectActivation(true), without going through the
                // view model.
                activateMultiSelectToolbar(gpRemoveTag)
                adapter.isMultiSelectActive = true
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Refresh reloads from page 1.
        viewModel.removedMessages(page = 1, refresh = true)
    }

    /**
     * Moves the message to the folder the user selected
     */
    override fun onSelectFolder(folderId: Long, messageId: Long, position: Int) {
        // The moveToFolder observer removes the message from this list once the move succeeds.
        viewModel.moveToFolder(MoveToFolderBody(folderId, messageId))
    }
}

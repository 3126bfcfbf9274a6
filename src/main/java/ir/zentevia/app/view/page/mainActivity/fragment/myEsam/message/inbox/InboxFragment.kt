/*
 * Shows the signed-in user's inbox as a paged list where messages can be opened, removed one at a
 * time or removed as a group. onCreate builds the InboxVM, onCreateView wires the adapter
 * callbacks, and observeObservers pushes the view model's list, multi-select flag and remove/move
 * results back into the adapter and toolbar. Every list change goes through the view model and
 * returns through submitList. The first load runs on login, guarded by firstTimeToOpen, and runs
 * again on swipe refresh.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.repository.InboxRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.FolderDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.MyEsamMessageAdapter
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread.MessageThreadFragment
import ir.zentevia.app.viewModel.InboxVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class InboxFragment : MainActivityBaseFragment(), FolderDialog.IFolderDialog{

    override val layout: Int
        get() = R.layout.fragment_inbox
    /**
     * The getter always returns true and the setter drops any assigned value.
     */
    override var isTopLevel: Boolean
        get() = true
        set(value) {}
    override var keepReferenceOfView: Boolean = false

    internal lateinit var viewModel: InboxVM

    /**
     * Tag handed to the multi-select toolbar whenever group removal starts, both from the menu and
     * from multiSelectActivation.
     */
    private val gpRemoveTag = "gp_remove"

    private lateinit var adapter: MyEsamMessageAdapter
    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.inbox

    override val loginToolbarMenu: Int?
        get() = R.menu.my_esam_message_pages_menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is passed as the saved-state owner together with savedInstanceState, so the
        // view model is built with the saved bundle and an InboxRepo.
        val factory = BulkAbstractSavedStateViewModelFactory(InboxVM::class.java, InboxRepo(), this,savedInstanceState)
        viewModel = ViewModelProvider(this,factory)[InboxVM::class.java]
    }

    override fun mustAuthenticate(): Boolean = true

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter is rebuilt with each view; when it needs another page it asks the view model
        // for that page number using the current access token.
        adapter = MyEsamMessageAdapter(this) { page ->
            viewModel.inbox(getAccessToken(), page)
        }

        val rclInbox = rootView.findViewById<RecyclerView>(R.id.rclInbox)
        rclInbox.adapter = adapter

        adapter.setActionListener { _, item ->
            val title = getString(R.string.remove_message)
            val message = getString(R.string.question_remove_message)
            ConfirmDialog.newInstance(title, message).apply {
                setOnYesClick { _, dialog ->
                    viewModel.removeMessage(this@InboxFragment.getAccessToken(), MyEsamMessageRemoveBody(false, item.id))
                    dialog.dismiss()
                }
            }.show(this)
        }

        adapter.setOnItemClickListener { position, item ->
            viewModel.setItemAsRead(position)
            push(MessageThreadFragment.newInstance(item.id, item.title), requestCode = 5000)
        }

        adapter.setOnItemSelectListener { position, item ->
            viewModel.selectItem(position)
        }
    }

    override fun observeObservers() {
        viewModel.isMultiSelectActive.observe(viewLifecycleOwner, Observer {
            if (it == true) multiSelectActivation(true)
            else multiSelectActivation(false)
        })

        viewModel.inbox.observeAsPaging(this, adapter, viewModel.networkState, requestErrorReporter = {
            val error = it.error!!
            if (error.type == 200) {
                if(it.errorIfNotHandled != null) {
                    showToast(R.string.err_access_denied)
                    doLogout()
                }
            }else {
                if(adapter.itemCount == 1) showError(error)
            }
        }) {
            // The toolbar count is recomputed from the isSelected flags on every new list, so
            // selections made through selectItem show up after submitList.
            if (it != null) updateMultiSelectToolbarCount(it.filter { i -> i.isSelected }.count())
            adapter.submitList(it)
        }

        viewModel.removeMessage.observeResponse(this, ResponseLoading.DIALOG) {
            // Multi-select is switched off first so the toolbar closes, then the removed ids are
            // spread into removeMessageFromList.
            multiSelectActivation(false)
            viewModel.removeMessageFromList(*it)
            showToast(R.string.messages_removed)
        }

        viewModel.moveToFolder.observeResponse(this, ResponseLoading.DIALOG) {
            viewModel.removeMessageFromList(*it)
            showToast(R.string.message_moved_successfully)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The message thread screen reports the id of a message removed there
        if (requestCode == 5000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Removal of the returned id waits 200 ms; if the extra is missing, -100 is passed
                // instead.
                Handler().postDelayed({
                    val messageId = data.getLongExtra("id", -100)
                    viewModel.removeMessageFromList(messageId)
                }, 200)
            }
        }
    }

    override fun onSelectFolder(folderId: Long, oldId: Long, requestCode: Int) {

    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads from page 1 with reset so the existing list is replaced rather than appended to.
        viewModel.inbox(getAccessToken(), 1, reset = true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.group_remove -> {
                activateMultiSelectToolbar(gpRemoveTag)
                adapter.setMultiSelectActive(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stores whether the toolbar was active so the isMultiSelectActive observer can restore
        // selection mode when the view is rebuilt.
        viewModel.setMultiSelectActive(isMultiSelectToolbarActive)
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)
        // Selected ids come from the view model, not the adapter; an empty selection shows a toast
        // instead of the dialog.
        val idOfMessagesToRemove = viewModel.getIdOfSelectedItems()
        if (idOfMessagesToRemove.isNotEmpty()) {
            val title = getString(R.string.remove_message)
            val message = getString(R.string.question_remove_messages)
            ConfirmDialog.newInstance(title, message).apply {
                setOnYesClick { _, dialog ->
                    viewModel.removeMessage(this@InboxFragment.getAccessToken(), MyEsamMessageRemoveBody(false, *idOfMessagesToRemove.toLongArray()))
                    dialog.dismiss()
                }
            }.show(this)
        }
        else{
            showToast(R.string.nothing_selected)
        }
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        adapter.setMultiSelectActive(false)
        // Clears the selection flags in the view model so the next list has no items marked
        // selected.
        viewModel.removeSelectedItems()
    }

    override fun onUserLogin(userInfo: UserInfoResponse) {
        super.onUserLogin(userInfo)
        // Only the first login loads the inbox; onUserLogout sets the flag back so the next login
        // reloads.
        if(viewModel.firstTimeToOpen) {
            viewModel.inbox(getAccessToken(), 1, reset = true)
            viewModel.firstTimeToOpen = false
        }
    }

    override fun onUserLogout() {
        super.onUserLogout()
        viewModel.firstTimeToOpen = true
    }

    /**
     * Keeps the toolbar and the adapter's selection mode in step, driven by the
     * isMultiSelectActive observer and the remove result.
     */
    private fun multiSelectActivation(isActivation: Boolean) {
        if (isActivation) {
            activateMultiSelectToolbar(gpRemoveTag)
            adapter.setMultiSelectActive(true)
        } else {
            deactivateMultiSelectToolbar()
            adapter.setMultiSelectActive(false)
        }
    }
}

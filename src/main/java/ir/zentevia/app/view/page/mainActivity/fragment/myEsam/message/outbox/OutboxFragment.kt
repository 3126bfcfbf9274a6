/*
 * Shows the user's sent messages as a paged list and lets them open, bulk-remove or move messages.
 * OutboxVM owns the list, the selection flags and the saved multi-select flag. The fragment
 * forwards clicks, selections and toolbar actions to it, and observes its LiveData to update the
 * adapter, the toolbar count and the toasts. Opening a message pushes a thread fragment with
 * REQUEST_CODE_REMOVE, so an id returned in the result can be dropped from the list. The
 * multi-select state is stored in onDestroyView and reapplied by an observer when the view is
 * rebuilt.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.outbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.MoveToFolderBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.myEsam.MyEsamMessageResponse
import ir.zentevia.app.repository.OutboxRepo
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
import ir.zentevia.app.viewModel.OutboxVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class OutboxFragment: MainActivityBaseFragment(), FolderDialog.IFolderDialog {

    companion object {
        fun newInstance(): OutboxFragment {
            val fragment = OutboxFragment()

            return fragment
        }
    }

    /**
     * The tag that the multi-select toolbar is activated with for bulk removal.
     */
    private val gpRemoveTag = "gp_remove"

    private lateinit var adapter: MyEsamMessageAdapter
    private lateinit var viewModel: OutboxVM


    /**
     * Switches the toolbar and the adapter's selection mode together, so the two stay in step.
     */
    private fun multiSelectActivation(active: Boolean) {
        when (active) {
            true -> {
                activateMultiSelectToolbar(gpRemoveTag)
                adapter.isMultiSelectActive = true
            }

            else -> {
                deactivateMultiSelectToolbar()
                adapter.isMultiSelectActive = false
            }
        }
    }

    /**
     * -100 is the fallback when there are no arguments or no "id" key.
     */
    private var folderId: Long = -100

    override var keepReferenceOfView: Boolean = false
    override var addSwipeRefresh: Boolean = true
    override val loginToolbarMenu: Int? = R.menu.my_esam_message_pages_menu
    override var titleRes: Int? = R.string.sent_messages
    override val layout: Int = R.layout.fragment_inbox

    override fun observeObservers() {
        // Reapplies the multi-select state that onDestroyView saved, once the view is recreated.
        viewModel
            .isMultiSelectActive
            .observe(viewLifecycleOwner) { isMultiSelectActive ->
                if(isMultiSelectActive)
                    multiSelectActivation(true)
                else
                    multiSelectActivation(false)
            }

        viewModel
            .outbox
            .observeAsPaging(this, adapter, viewModel.networkState) { list ->
                list?.let {
                    // The toolbar count is the number of loaded items flagged isSelected and is
                    // recomputed for each new list. For example, 2 selected out of 20 loaded shows
                    // 2.
                    updateMultiSelectToolbarCount(it.count{msg -> msg.isSelected})
                }
                adapter.submitList(list)
            }

        viewModel
            .removeMessage
            .observeResponse(this, ResponseLoading.DIALOG) {
                // Leaves multi-select mode, then removes the returned ids from the local list
                // instead of reloading it.
                multiSelectActivation(false)
                viewModel.removeMessageFromList(*it)
                showToast(R.string.messages_removed)
            }

        viewModel
            .moveToFolder
            .observeResponse(this, ResponseLoading.DIALOG) {
                // Unlike removal, a successful move does not leave multi-select mode.
                viewModel.removeMessageFromList(*it)
                showToast(R.string.message_moved_successfully)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result with data is handled. The "id" extra is read with -100 as the fallback
        // and removed from the list.
        if(requestCode == REQUEST_CODE_REMOVE && resultCode == Activity.RESULT_OK && data != null) {
            val readId = data.getLongExtra("id", -100)
            viewModel.removeMessageFromList(readId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            folderId = it.getLong("id", -100)
        }

        // The view model is scoped to this fragment and built by a saved-state factory with an
        // OutboxRepo that holds the access token.
        viewModel = ViewModelProvider(
            this,
            BulkAbstractSavedStateViewModelFactory(OutboxVM::class.java, OutboxRepo(getAccessToken()), this, savedInstanceState)
        ).get(OutboxVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter's callback value goes straight to viewModel.outbox, the same call onRefresh
        // makes with 1.
        adapter = MyEsamMessageAdapter(this) {
            viewModel.outbox(it)
        }
        rootView.findViewById<RecyclerView>(R.id.rclInbox).adapter = adapter

        adapter.setOnItemClickListener { index, item ->
            viewModel.setItemAsRead(index)
            // The item is marked read before the thread opens. The request code routes the
            // thread's result to onActivityResult.
            push(MessageThreadFragment.newInstance(item.id, item.title), requestCode = REQUEST_CODE_REMOVE)
        }

        adapter.setOnItemSelectListener { index, _ ->
            viewModel.selectItem(index)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stores whether the toolbar is active, so the isMultiSelectActive observer can restore it
        // after the view comes back.
        viewModel.setMultiSelectActive(isMultiSelectToolbarActive())
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)

        // Nothing is removed until the user confirms in the dialog. An empty selection only shows
        // a toast.
        val list = viewModel.getIdOfSelectedItems()
        if(list.isNotEmpty()) {
            val dialog = ConfirmDialog.newInstance(getString(R.string.remove_message), getString(R.string.question_remove_messages))
            dialog.setOnYesClick { _, dialog ->
                viewModel.removeMessage(MyEsamMessageRemoveBody(true, *list.toLongArray()))
                dialog.dismiss()
            }
            dialog.show(this)
        } else
            showToast(R.string.nothing_selected)
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()

        // Cancel clears the adapter's mode and the view model's selection flags, but the list's
        // loaded items remain.
        adapter.isMultiSelectActive = false
        viewModel.removeSelectedItems()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.group_remove -> {
                // Enables multi-select directly, without writing the view model flag. That flag is
                // only written in onDestroyView.
                activateMultiSelectToolbar(gpRemoveTag)
                adapter.isMultiSelectActive = true

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        super.onRefresh()

        // Restarts loading from page 1.
        viewModel.outbox(1, true)
    }

    /**
     * Only the destination id and the selected message id are sent; index is not used.
     */
    override fun onSelectFolder(destinationId: Long, selectedId: Long, index: Int) {
        viewModel.moveToFolder(
            MoveToFolderBody(destinationId, selectedId)
        )
    }

}

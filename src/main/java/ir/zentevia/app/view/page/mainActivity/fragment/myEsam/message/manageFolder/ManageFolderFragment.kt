/*
 * Lists the user's message folders and lets them be removed, renamed or created, with each change
 * going through a fragment-scoped MessageVM. Removal is confirmed in a dialog and then drops the
 * row locally when the removeFolder response comes back. Rename updates the row in place through
 * the callback from RenameFolderDialog, while creation reloads the whole list through the callback
 * from CreateNewFolder. Both dialogs find this fragment through parentFragment, so they are shown
 * with this fragment as host. The first load starts at the end of onCreateView, and a swipe
 * refresh repeats it.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.manageFolder

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.app.R
import ir.zentevia.app.repository.MessageRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.FolderAdapter
import ir.zentevia.app.viewModel.MessageVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel

class ManageFolderFragment : MainActivityBaseFragment(), RenameFolderDialog.IRenameFolderDialog, CreateNewFolder.ICreateNewFolder {


    private lateinit var adapter: FolderAdapter
    private lateinit var viewModel: MessageVM

    override val layout: Int
        get() = R.layout.fragment_manage_folder

    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.manage_folder

    override fun observeObservers() {
        viewModel.folder.observeResponse(this) {
            // This replaces the whole adapter contents and expects data to be non-null on success,
            // since !! throws otherwise.
            adapter.swapData(it.data!!.toMutableList())
        }
        viewModel.removeFolder.observeResponse(this) { it ->
            adapter.removeItem(it)
            showToast(R.string.folder_removed_successfully)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = BulkVMFactory(MessageVM::class.java, MessageRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory)[MessageVM::class.java]
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        adapter = FolderAdapter(this, true)

        val rclAllFolder: RecyclerView = rootView.findViewById(R.id.rclFolder)
        rclAllFolder.adapter = adapter

        // Only REMOVE and RENAME are handled; any other action id does nothing.
        adapter.setActionListener { position, actionModel, item ->
            when (actionModel.id) {
                // remove folder action
                MyEsamProductActionModel.REMOVE -> {
                    // The folder title fills the placeholder in the localized confirmation text.
                    val message = String.format(getString(R.string.remove_folder_message), item.title)
                    ConfirmDialog.newInstance(
                        getString(R.string.remove_folder), message
                    ).apply {
                        setOnYesClick { _, confirmDialog ->
                            viewModel.removeFolder(item.id, position)
                            confirmDialog.dismiss()
                        }
                    }.show(this)
                }
                // rename folder action
                MyEsamProductActionModel.RENAME -> {
                    RenameFolderDialog.newInstance(item.id, item.title, position).show(this)
                }
            }
        }

        // item clicks are ignored on this page
        adapter.setOnItemClickListener { _, _ -> }

        rootView.findViewById<FloatingActionButton>(R.id.fbCreateNewFolder).setOnClickListener {
            CreateNewFolder().show(this)
        }

        viewModel.folder()

    }

    override fun onFolderRenamed(folderName: String, position: Int) {
        adapter.renameFolder(folderName, position)
    }

    /**
     * The new folder's name is unused; the list is fetched again so the new row comes from the
     * server.
     */
    override fun onNewFolderCreated(folderName: String) {
        viewModel.folder()
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.folder()
    }
}

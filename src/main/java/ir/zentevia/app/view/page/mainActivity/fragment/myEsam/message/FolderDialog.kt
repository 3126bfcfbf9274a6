/*
 * Lets the user pick a folder for one message. The parent fragment opens it with the message id
 * and its list position, and the dialog loads folders through MessageVM and lists them in a
 * FolderAdapter with no edit controls. Tapping a folder reports the folder id, message id and
 * position to the parent through IFolderDialog and closes the dialog. The parent must implement
 * IFolderDialog for the pick to be delivered; otherwise the dialog only closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.repository.MessageRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.MessageVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class FolderDialog : BaseDialog() {
    private lateinit var viewModel: MessageVM
    private var folderTitle = ""
    private var messageId = 0L
    private var listener: IFolderDialog? = null
    private var isEditable = true
    private var positionInList = 0

    companion object {
        /**
         * Arguments travel in a Bundle so they survive re-creation of the fragment; onCreate reads
         * them back under the same keys.
         */
        fun newInstance(
            title: String = "پوشه ها",
            messageId: Long,
            position: Int,
            editable: Boolean = true
        ): FolderDialog {
            val fragment = FolderDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putLong("id", messageId)
            args.putBoolean("editable", editable)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    interface IFolderDialog {
        fun onSelectFolder(folderId: Long, messageId: Long, positionInList: Int)
    }

    override val title: String get() {
        return folderTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is IFolderDialog) {
            listener = parentFragment as IFolderDialog
        }
        arguments?.let {
            // The resource fallback applies only when the key is absent, because newInstance
            // always stores a title.
            folderTitle = it.getString("title", getString(R.string.folders))
            isEditable = it.getBoolean("editable", true)
            messageId = it.getLong("id", 0)
            positionInList = it.getInt("position", 0)
        }
        // The view model is scoped to this dialog, and its repository is built with the current
        // access token.
        val factory = BulkVMFactory(
            MessageVM::class.java,
            MessageRepo(getAccessToken())
        )
        viewModel = ViewModelProvider(this, factory).get(MessageVM::class.java)
    }

    override val layout: Int get() {
        return R.layout.dialog_folder
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        val adapter = FolderAdapter(
            isEditable = false
        )
        rootView.findViewById<RecyclerView>(R.id.rclFolder).adapter = adapter

        // Observed before the request at the end of this method is made, so the loaded list
        // reaches the adapter through swapData.
        viewModel.folder.observeResponse(this, true,
            onSuccess = {
                adapter.swapData(it.data!!.toList())
            }
        )
        adapter.setOnItemClickListener { _, folder ->
            listener?.onSelectFolder(folder.id, messageId, positionInList)
            dismiss()
        }

        viewModel.folder()
    }
}

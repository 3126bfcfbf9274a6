/*
 * Shows a dialog prefilled with a folder's current name and sends the edited name with the folder
 * id as a RenameFolderBody through the dialog's own MessageVM. On success it reports the new name
 * and the row position back to the parent fragment before closing. The id, name and position
 * arrive as arguments built by newInstance and are read in onCreate. onCreate must run before
 * onCreateView uses folderName and the view model.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.manageFolder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.RenameFolderBody
import ir.zentevia.app.repository.MessageRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.MessageVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.views.customviews.EsEditText

class RenameFolderDialog : BaseDialog() {

    private var listener: IRenameFolderDialog? = null
    private var folderId: Long = 0L
    private var positionInList = 0
    private var folderName = ""
    private lateinit var viewModel: MessageVM
    private lateinit var edtFolderName: EsEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the parent fragment does not implement the interface; the rename still
        // goes through, but no row is updated.
        listener = parentFragment as? IRenameFolderDialog

        // Without arguments the fields keep their defaults, so the id sent would be 0 and the
        // position 0.
        arguments?.let {
            folderId = it.getLong(ID, 0L)
            positionInList = it.getInt(POSITION, 0)
            folderName = it.getString(NAME, "")
        }

        val factory = BulkVMFactory(MessageVM::class.java, MessageRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory)[MessageVM::class.java]

    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        edtFolderName = rootView.findViewById(R.id.edtFolderName)
        edtFolderName.setText(folderName)

        viewModel.renameFolder.observeResponse(this, false) {
            // The reported name is the field's text when the response arrives, and positionInList
            // tells the parent which row to change.
            listener?.onFolderRenamed(rootView.findViewById<EsEditText>(R.id.edtFolderName).stringText, positionInList)
            showToast(R.string.rename_folder_successfully)
            dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        val folderName = edtFolderName.stringText
        if (folderName.isNullOrEmpty()) {
            showToast(R.string.err_enter_folder_name)
            return
        }
        val body = RenameFolderBody(folderId, folderName)
        viewModel.renameFolder(body)
    }

    override val layout: Int get() {
        return R.layout.dialog_rename_folder
    }

    override val title: String get() {
        return getString(R.string.rename_folder)
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    interface IRenameFolderDialog {
        fun onFolderRenamed(folderName: String, position: Int)
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"
        private const val POSITION = "position"

        /**
         * The values go into the arguments Bundle so they are restored when the system recreates
         * the dialog.
         */
        fun newInstance(id: Long, folderName: String, position: Int) = RenameFolderDialog().apply {
            arguments = Bundle().apply {
                putLong(ID, id)
                putString(NAME, folderName)
                putInt(POSITION, position)
            }
        }

    }
}

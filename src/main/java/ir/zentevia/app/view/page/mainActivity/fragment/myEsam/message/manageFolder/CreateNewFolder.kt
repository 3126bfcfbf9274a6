/*
 * Shows a dialog that asks for a folder name, sends it through the dialog's own MessageVM to
 * create the folder, and on a successful response tells the parent fragment and closes. onCreate
 * must run before onCreateView, because the observer set up there uses the view model. The
 * positive button reaches the view model only after the name passes a non-empty check.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.manageFolder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.repository.MessageRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.MessageVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.views.customviews.EsEditText

class CreateNewFolder : BaseDialog() {

    private var listener: ICreateNewFolder? = null
    private lateinit var viewModel: MessageVM
    private lateinit var edtFolderName: EsEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the parent fragment does not implement the interface; the success
        // callback is then skipped, but the dialog still dismisses.
        listener = parentFragment as? ICreateNewFolder

        val factory = BulkVMFactory(MessageVM::class.java, MessageRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory)[MessageVM::class.java]

    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        edtFolderName = rootView.findViewById(R.id.edtFolderName)

        // The field is read again when the response arrives, so the reported name is whatever the
        // field holds at that moment.
        viewModel.createNewFolder.observeResponse(this, false) {
            listener?.onNewFolderCreated(edtFolderName.stringText)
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
        viewModel.createNewFolder(folderName)
    }

    override val layout: Int get() {
        return R.layout.dialog_create_new_folder
    }

    override val title: String get() {
        return getString(R.string.create_new_folder)
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    interface ICreateNewFolder {
        fun onNewFolderCreated(folderName: String)
    }
}

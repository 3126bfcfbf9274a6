/*
 * Shows a dialog where the user types a username to add to the black list. A positive click checks
 * that the field is not empty, then asks ProfileVM to add the name. When a response arrives, the
 * observer shows a toast, tells the parent fragment through IAddToBlackList and closes the dialog.
 * onCreate must run before onCreateView, because the observer is attached to the view model
 * created there.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.blackList

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class AddToBlackListDialog : BaseDialog() {

    private lateinit var edtUsername: EsEditText
    private lateinit var viewModel: ProfileVM
    private var listener: IAddToBlackList? = null

    interface IAddToBlackList {
        fun onAddToBlackList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stays null unless the dialog's parent fragment implements IAddToBlackList. When it
        // is null, a successful add still shows the toast and dismisses, but no caller is told to
        // reload.
        listener = parentFragment as? IAddToBlackList
        val factory = BulkVMFactory(
            ProfileVM::class.java,
            ProfileRepo(getAccessToken())
        )
        // The view model is scoped to this dialog, so it is a separate ProfileVM from the one
        // BlackListFragment holds. For that reason the list refresh has to go through the
        // listener.
        viewModel = ViewModelProvider(this, factory).get(ProfileVM::class.java)
    }

    override val layout: Int get() {
        return R.layout.dialog_add_to_black_list
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    override val title: String get() {
        return getString(R.string.black_list)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtUsername = rootView.findViewById(R.id.edtUsername)
        viewModel.addToBlackList.observeResponse(this, false) { _: BaseAPIResponse ->
            showToast(R.string.user_added_to_black_list_successfully)
            // The parent is notified before dismiss() is called, while the dialog is still
            // attached.
            listener?.onAddToBlackList()
            dismiss()
        }
    }

    override fun onPositiveClick() {
        val username = edtUsername.getStringText()
        when {
            // Only null or "" is rejected here, so a username made only of spaces is sent as
            // typed.
            username.isNullOrEmpty() -> showToast(R.string.err_empty_username)
            else -> viewModel.addToBlackList(username)
        }
    }
}

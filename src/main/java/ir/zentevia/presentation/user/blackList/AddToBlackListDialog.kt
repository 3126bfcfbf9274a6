/*
 * Collects a username and submits it to the black list through a BlackListViewModel obtained with
 * activityViewModels, so it shares the instance the hosting fragment uses. The positive button
 * checks the field and calls submitNewUserToBlackList. A success result on addNewUser shows a
 * toast, notifies the parent through IAddToBlackList, then dismisses the dialog.
 */
package ir.zentevia.presentation.user.blackList

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class AddToBlackListDialog : BaseDialog(R.layout.dialog_add_to_black_list) {

    private val viewModel: BlackListViewModel by activityViewModels()

    private lateinit var edtUsername: EsEditText

    override val titleRes: Int? = R.string.black_list

    override val positiveButtonTitle: Int = R.string.register

    private var listener: IAddToBlackList? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the parent fragment does not implement IAddToBlackList, and the safe
        // call in onSuccessAddNewUser then skips the notification.
        listener = parentFragment as? IAddToBlackList
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtUsername = rootView.findViewById(R.id.edtUsername)
        viewModel.addNewUser.observeResult(this) { onSuccessAddNewUser(it) }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        val userName = edtUsername.stringText
        // Blank input never reaches the ViewModel. The dialog stays open with a toast instead.
        if (userName.isNullOrEmpty()) {
            showToast(R.string.err_empty_username)
            return
        }
        viewModel.submitNewUserToBlackList(userName)
    }

    private fun onSuccessAddNewUser(message: String) {
        showToast(R.string.user_added_to_black_list_successfully)
        listener?.onAddToBlackList()
        dismiss()
    }

    interface IAddToBlackList {
        fun onAddToBlackList()
    }
}

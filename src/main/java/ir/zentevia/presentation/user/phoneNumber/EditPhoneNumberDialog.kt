/*
 * A dialog for changing a phone number. onCreate reads the host listener and the arguments, and
 * onCreateView pre-fills the field and subscribes UpdatePhoneNumberObserver to the shared
 * UserViewModel's updatePhoneNumber result. A submit click normalizes the digits, runs three
 * checks and, only if all pass, asks the view model to update the number.
 */
package ir.zentevia.presentation.user.phoneNumber

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.UserViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.toEditable
import ir.zentevia.views.utility.TextUtility
import unnamed.UpdatePhoneNumberObserver

class EditPhoneNumberDialog : BaseDialog(R.layout.dialog_edit_phone_number) {

    private var phoneNumber: String = ""
    override var userId: Long = 0
    private var useUserId: Boolean = false
    private lateinit var listener: IEditPhoneNumber
    private lateinit var edtPhoneNumber: EsEditText
    override val actionType: BaseDialogAction = BaseDialogAction.ONLY_POSITIVE
    override val positiveButtonTitle: Int = R.string.submit
    private val viewModel by activityViewModels<UserViewModel>()
    override val titleRes: Int = R.string.edit_phone_number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails unless the dialog is shown as a child of a fragment that implements
        // IEditPhoneNumber.
        listener = parentFragment as IEditPhoneNumber
        // Each `!!` throws if no arguments bundle was supplied, and "phone_number" must be present
        // because getString returns null for a missing key.
        userId = arguments?.getLong("user_id", 0L)!!
        phoneNumber = arguments?.getString("phone_number")!!
        useUserId = arguments?.getBoolean("condition", false)!!
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtPhoneNumber = rootView.findViewById(R.id.edtPhoneNumber)
        // The field is pre-filled only when the stored number has at least two characters, so an
        // empty or one-character value leaves it blank.
        if (phoneNumber.length > 1)
            edtPhoneNumber.text = phoneNumber.toEditable()
        viewModel.updatePhoneNumber.observeResult(
            this,
            onSuccess = UpdatePhoneNumberObserver(this)
        )
    }

    override fun onPositiveActionClick() {
        val convertToEnglishDigits =
            TextUtility.convertToEnglishDigits(edtPhoneNumber.getStringText())
        // The checks run in order: empty, bad format, then unchanged. The number is sent only when
        // it is non-empty, well-formed and different from the current one.
        if (convertToEnglishDigits.isNullOrEmpty()) {
            showToast(R.string.err_empty_phone_number)
            return
        } else if (!TextUtility.isValidPhoneNumber(convertToEnglishDigits)) {
            showToast(R.string.err_invalid_phone_format)
            return
        } else if (convertToEnglishDigits == phoneNumber) {
            showToast(R.string.err_duplicate_phone_number)
            return
        }
        // When the "condition" argument was false, null is passed instead of the user id.
        viewModel.updatePhoneNumber(
            if (useUserId) userId else null,
            convertToEnglishDigits
        )
    }

    interface IEditPhoneNumber {
        fun onSuccessEditPhoneNumber(newPhoneNumber: String)
    }

}

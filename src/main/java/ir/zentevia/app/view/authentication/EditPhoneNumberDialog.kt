/*
 * Lets the user change a phone number. The dialog shows the current number from its arguments,
 * checks the edited number on submit and asks ConfirmPhoneNumberVM to save it. onCreate casts the
 * parent fragment to IEditPhoneNumber and reads user_id and phone_number. It throws if the parent
 * lacks the interface or if the bundle or phone_number is absent. A success on the view model's
 * editPhoneNumber stream passes the field's text to the parent, shows a toast and closes the
 * dialog.
 */
package ir.zentevia.app.view.authentication

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.repository.ConfirmPhoneNumberRepo
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ConfirmPhoneNumberVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.j.h_2

class EditPhoneNumberDialog : BaseDialog() {

    private lateinit var edtPhoneNumber: EsEditText
    private var phoneNumber = ""
    private var idOfUser = 0L

    private lateinit var viewModel: ConfirmPhoneNumberVM

    private lateinit var listener: IEditPhoneNumber

    interface IEditPhoneNumber {
        fun onSuccessEditPhoneNumber(number: String)
    }

    override val title: String get() = getString(R.string.edit_phone_number)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        listener = parentFragment as IEditPhoneNumber
        // getLong gives 0 when user_id is absent, and that 0 is then sent with the edit request.
        idOfUser = arguments!!.getLong("user_id")
        phoneNumber = arguments!!.getString("phone_number")!!

        val factory = BulkVMFactory(ConfirmPhoneNumberVM::class.java, ConfirmPhoneNumberRepo())
        viewModel = ViewModelProvider(this, factory).get(ConfirmPhoneNumberVM::class.java)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        actionType = BaseDialogAction.ONLY_POSITIVE
        edtPhoneNumber = rootView.findViewById(R.id.edtPhoneNumber)
        edtPhoneNumber.setText(phoneNumber, TextView.BufferType.EDITABLE)

        observeEditPhoneNumber()
    }

    private fun observeEditPhoneNumber() {
        // The parent receives the field's text as it is when the response arrives, not the string
        // that was submitted.
        viewModel.editPhoneNumber.observeResponse(this, false, onSuccess = {
            listener.onSuccessEditPhoneNumber(edtPhoneNumber.stringText)
            showToast(R.string.activation_code_sent)
            dismiss()
        })
    }

    override val layout: Int get() = R.layout.dialog_edit_phone_number
    override fun onPositiveClick() {
        // The raw text first passes through h_2.e, and all the checks below run on that result.
        val phoneNumberStr = h_2.e(edtPhoneNumber.stringText)

        // The checks run in order and stop at the first failure: empty, then format through h_2.m,
        // then equal to the original number. Only a new number that passes all three reaches the
        // view model.
        if (phoneNumberStr.isNullOrEmpty())
            showToast(R.string.err_empty_phone_number)
        else if (!h_2.m(phoneNumberStr))
            showToast(R.string.err_invalid_phone_format)
        else if (phoneNumberStr == phoneNumber)
            showToast(R.string.err_duplicate_phone_number)
        else
            viewModel.editPhoneNumber(idOfUser, phoneNumberStr)

    }

    override val positiveButtonTitle: Int get() = R.string.submit
}

/*
 * Shows a dialog where the user picks a bank from a list loaded through InvoiceVM and types a
 * number into edtShabaNumber, then submits both as a new bank account. The bank list is requested
 * once the view exists and fills the spinner when it arrives. A successful add shows a toast,
 * tells the parent fragment and closes the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.bankInfo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.AddBankAccountBody
import ir.zentevia.app.repository.InvoiceRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.viewModel.InvoiceVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner

class AddBankAccountDialog : BaseDialog() {

    override val title: String get() = getString(R.string.add_new_bank)

    override val layout: Int get() = R.layout.dialog_add_bank_account

    interface IAddBankAccountDialog {
        fun onAddNewBankAccount()
    }

    override val positiveButtonTitle: Int get() = R.string.register

    private lateinit var viewModel: InvoiceVM

    private var listener: IAddBankAccountDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a parent fragment that implements IAddBankAccountDialog is told of a new account;
        // otherwise listener stays null and a successful add just shows a toast and closes.
        listener = parentFragment as? IAddBankAccountDialog

        // Scoped to this dialog, so this InvoiceVM instance is separate from the parent fragment's
        // own.
        viewModel = ViewModelProvider(this,
            BulkVMFactory(
                InvoiceVM::class.java,
                InvoiceRepo(getAccessToken())
            )
        )[InvoiceVM::class.java]
    }

    private lateinit var edtShabaNumber: EsEditText

    private lateinit var spnBank: EsSpinner

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtShabaNumber = view.findViewById(R.id.edtShabaNumber)
        spnBank = view.findViewById(R.id.spnBank)

        // Runs only on a successful add; the listener is notified before dismiss, and
        // BankInfoFragment reacts by reloading its accounts.
        observeResponse(viewModel.addBankAccount, this) {
            showToast(R.string.action_was_successful)

            listener?.onAddNewBankAccount()
            dismiss()
        }

        observeResponse(viewModel.bankNames, this, hasErrorInBase = true) {
            val spnBankModels: MutableList<SimpleSpinnerModel> = mutableListOf()
            // data must be non-null here; each bank becomes a spinner item whose position is its
            // index (the first bank gets 0) and whose id is its bankId.
            it.data!!.forEachIndexed { index, bankNameResponse ->
                spnBankModels.add(
                    SimpleSpinnerModel().apply {
                        position = index
                        title = bankNameResponse.bankName
                        id = bankNameResponse.bankId
                    }
                )
            }

            spnBank.adapter = SimpleSpinnerAdapter(context, spnBankModels)
        }

        // Until this reply arrives, the spinner has no items.
        viewModel.bankNames()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()

        if (!edtShabaNumber.e()) {
            showToast(R.string.err_invalid_shaba)
            return
        }

        // Nothing is sent until the bank list has loaded and a bank is selected.
        val bankName = spnBank.selectedItem as? SimpleSpinnerModel ?: return


        // The selected item's id is converted to Int for bankId, and its title is sent again as
        // bankName.
        viewModel.addBankAccount(
            AddBankAccountBody(
                bankId = bankName.id.toInt(),
                IBAN = edtShabaNumber.stringText,
                bankName = bankName.title
            )
        )
    }
}

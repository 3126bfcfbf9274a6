/*
 * Lets the user register a bank account by entering a Sheba number and choosing a bank from a
 * spinner. On creation, the dialog observes two results of the shared BankAccountViewModel and
 * then asks it to fetch the bank names. The loaded list fills the spinner, and a load error shows
 * its message and closes the dialog. The positive button validates the IBAN, builds a
 * BodyBankAccount from the selected spinner item and submits it. On success, a parent fragment
 * that implements IAddBankAccountDialog is notified before the dialog dismisses.
 */
package ir.zentevia.presentation.account

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class AddBankAccountDialog : BaseDialog(R.layout.dialog_add_bank_account) {
    private val viewModel by activityViewModels<BankAccountViewModel>()
    override val titleRes: Int? = R.string.add_new_bank
    override val positiveButtonTitle = R.string.register
    lateinit var edtShebaNumber: EsEditText
    private lateinit var spnBank: EsSpinner
    private var listener: IAddBankAccountDialog? = null


    interface IAddBankAccountDialog {
        fun onAddNewBankAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is found only when the parent fragment implements the interface. Otherwise
        // it stays null, and a success just shows a toast and dismisses.
        listener = (parentFragment as? IAddBankAccountDialog)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtShebaNumber = rootView.findViewById(R.id.edtShabaNumber)
        spnBank = rootView.findViewById(R.id.spnBank)
        viewModel.apply {
            addBankAccount.observeResult(
                this@AddBankAccountDialog,
                onSuccess = {
                    showToast(R.string.action_was_successful)
                    listener?.onAddNewBankAccount()
                    dismiss()
                }
            )
            listNameBanks.observeResult(this@AddBankAccountDialog, onSuccess = { banksList ->
                spnBank.adapter = SimpleSpinnerAdapter(
                    context,
                    ArrayList<SimpleSpinnerEntity>().apply {
                        // Each spinner entry keeps the bank's list index as position and its id
                        // widened to Long, which onPositiveActionClick narrows back to Int for
                        // bankId.
                        banksList.forEachIndexed { index, itemBank ->
                            add(
                                SimpleSpinnerEntity().apply {
                                    position = index
                                    title = itemBank.name
                                    id = itemBank.id.toLong()
                                }
                            )
                        }
                    }
                )
            }, onError = {
                showToast(it.message)
                dismiss()
            })
            // This runs after both observers are registered, and it runs each time the view is
            // created.
            fetchListNameBanks()
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        try {
            // An invalid IBAN stops here with a toast, and no request is sent.
            if (!edtShebaNumber.isValidIBan) {
                showToast(R.string.err_invalid_shaba)
                return
            }
            (spnBank.selectedItem as SimpleSpinnerEntity).also {
                viewModel.submitBankAccount(
                    PaymentModel.BodyBankAccount(
                        bankId = it.id.toInt(),
                        bankName = it.title,
                        shebaNumber = edtShebaNumber.stringText
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

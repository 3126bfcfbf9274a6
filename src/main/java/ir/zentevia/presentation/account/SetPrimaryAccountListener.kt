/*
 * Dialog-button callback in function form: it holds the fragment, the account and its list
 * position, sends them to the fragment's view model as a BodyPrimaryAccount, then dismisses.
 */
package ir.zentevia.presentation.account

import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.views.dialog.AlertDialog

/** "Set as primary account" confirmation: asks the server to make that account primary and closes the dialog. */
class SetPrimaryAccountListener(
    private val fragment: BankAccountFragment,
    private val item: PaymentModel.ItemAccount,
    private val position: Int
) : (Int, AlertDialog) -> Unit {
    override fun invoke(extra: Int, dialog: AlertDialog) {
        fragment.viewModel.changePrimaryBankAccount(PaymentModel.BodyPrimaryAccount(item.id, position))
        dialog.dismiss()
    }
}

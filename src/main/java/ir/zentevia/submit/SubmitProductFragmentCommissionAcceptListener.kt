/*
 * Bridges the commission dialog's accept to the shared view model; the balance arrives on its
 * accountBalance result.
 */
package ir.zentevia.submit

import ir.zentevia.submit.dialogs.ConfirmCommissionDialog

/**
 * Accepting the commission dialog asks the view model to fetch the account balance.
 */
class SubmitProductFragmentCommissionAcceptListener(
    private val fragment: SubmitProductFragment
) : ConfirmCommissionDialog.IConfirmCommissionDialog {
    override fun onAcceptClick() {
        fragment.viewModel.loadAccountBalance()
    }
}

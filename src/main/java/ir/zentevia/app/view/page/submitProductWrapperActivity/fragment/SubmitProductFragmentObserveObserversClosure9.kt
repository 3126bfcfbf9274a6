/*
 * Handles the commission response: it stores the reserve price in the view model, then either asks
 * the user to confirm it or goes straight to chargeOfAccount.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CommissionResponse

internal class SubmitProductFragmentObserveObserversClosure9(val fragment: SubmitProductFragment) : (BaseAPIResponse<CommissionResponse>) -> Unit {
    override fun invoke(response: BaseAPIResponse<CommissionResponse>) {
        fragment.viewModel.reservationPrice = response.data!!.reservePrice

        // Example: reservePrice 0, or mode "Edit", skips the dialog and charges at once; a price
        // of 500 outside Edit mode waits for acceptance.
        if ((fragment.viewModel.reservationPrice > 0) && (fragment.viewModel.mode != "Edit")) {
            val dialog =
                ConfirmCommissionDialog.newInstance(fragment.viewModel.reservationPrice)

            // On this path only onAcceptClick calls chargeOfAccount.
            dialog.setListener(object : ConfirmCommissionDialog.IConfirmCommissionDialog {
                override fun onAcceptClick() {
                    fragment.viewModel.chargeOfAccount()
                }
            })

            dialog.show(fragment)
        } else {
            fragment.viewModel.chargeOfAccount()
        }
    }
}

/*
 * Reacts to an error by code: a penalty opens the penalty dialog, an account that needs a charge
 * gets a one-button confirm dialog that then closes the host activity, and any other code shows
 * the error display with an onRefresh retry.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.dialog.penalty.PenaltyDialog

internal class SubmitProductFragmentObserveObserversClosure5(val fragment: SubmitProductFragment) : (ResponseError) -> Unit {
    override fun invoke(error: ResponseError) {
        // 4001: the account has a penalty, 4034: the account must be charged
        when (error.code) {
            4001 -> {
                PenaltyDialog.newInstance(true).show(fragment)
            }
            4034 -> {
                val title = fragment.getString(R.string.account_charge)
                val message = fragment.getString(R.string.err_account_charge)

                // Built with ONLY_POSITIVE, so the user gets just the OK button.
                val dialog = ConfirmDialog.newInstance(
                    title,
                    message,
                    R.string.ok,
                    0,
                    BaseDialog.BaseDialogAction.ONLY_POSITIVE
                )

                // Every dismissal, including the one that OK causes below, finishes the host
                // activity; the ?. skips this when the fragment has no activity.
                dialog.setOnDismiss { fragment.activity?.finish() }
                // OK only dismisses; the finish happens in the dismiss callback above.
                dialog.setOnYesClick { _, _ -> dialog.dismiss() }

                dialog.show(fragment)
            }
            else -> {
                fragment.showError(error, action = { fragment.onRefresh() })
            }
        }
    }
}

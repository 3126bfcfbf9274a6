/*
 * Routes a failed response by error code: 4001 opens the penalty dialog over the fragment, and
 * every other code goes to the fragment's error display with a retry action that calls onRefresh.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.view.page.mainActivity.dialog.penalty.PenaltyDialog

internal class SubmitProductFragmentObserveObserversClosure(val fragment: SubmitProductFragment) : (ResponseError) -> Unit {
    override fun invoke(error: ResponseError) {
        // 4001: the account has a penalty
        if (error.code == 4001) {
            PenaltyDialog.newInstance(true).show(fragment)
        } else {
            fragment.showError(error, action = { fragment.onRefresh() })
        }
    }
}

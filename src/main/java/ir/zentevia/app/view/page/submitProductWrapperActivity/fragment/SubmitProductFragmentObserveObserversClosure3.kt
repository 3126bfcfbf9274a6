/*
 * Shows any error through the fragment's error display, whose retry action fetches the draft again
 * using the view model's current itemId.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import ir.zentevia.app.model.response.ResponseError

internal class SubmitProductFragmentObserveObserversClosure3(val fragment: SubmitProductFragment) : (ResponseError) -> Unit {
    override fun invoke(error: ResponseError) {
        fragment.showError(error, action = {
            fragment.viewModel.fetchDraft(fragment.viewModel.itemId)
        })
    }
}

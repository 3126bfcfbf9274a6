/*
 * Opens a status-picking bottom sheet built from the fetched list of statuses; choosing one stores
 * its status id and title in the view model and writes the title into the ftStatus field.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import ir.zentevia.app.R
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ProductStatusResponse
import ir.zentevia.app.view.customView.formTextView.FormTextView
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.status.SubmitStatusBottomSheet

internal class SubmitProductFragmentObserveObserversClosure7(val fragment: SubmitProductFragment) : (BaseAPIResponse<List<ProductStatusResponse>>) -> Unit {
    override fun invoke(response: BaseAPIResponse<List<ProductStatusResponse>>) {
        // The !! throws if the response carries no list, so this handler relies on receiving only
        // responses that have data.
        val sheet = SubmitStatusBottomSheet.newInstance(response.data!!)

        sheet.setOnSelectStatus { status ->
            fragment.viewModel.setStatusId(status.status)
            fragment.viewModel.updateStatus(status.title)
            fragment.rootView.findViewById<FormTextView>(R.id.ftStatus)
                .setValue(status.title)
        }

        sheet.show(fragment)
    }
}

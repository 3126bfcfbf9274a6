/*
 * Implements a (Long) -> Unit callback that asks for confirmation before removing the saved
 * product with the given id, and only a yes click sends the removal request through the fragment's
 * view model.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.view.ConfirmDialog

internal class CreateNewProductFragmentPrepareSavedProductAdapterClosure(private val fragment: CreateNewProductFragment) : (Long) -> Unit {

    override fun invoke(id: Long) {
        val confirmDialog = ConfirmDialog.newInstance(
            fragment.getString(R.string.remove),
            fragment.getString(R.string.remove_draft_dialog_message)
        )
        confirmDialog.setOnYesClick { _, dialog ->
            fragment.viewModel.removeSavedProduct(
                fragment.getAccessToken(),
                id
            )
            dialog.dismiss()
        }
        // Nothing is removed if the dialog is closed without a yes click.
        confirmDialog.show(fragment.parentFragmentManager)
    }

}

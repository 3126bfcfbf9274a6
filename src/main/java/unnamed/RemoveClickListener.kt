/*
 * On a draft's remove request, builds a titled confirmation dialog whose positive button asks the
 * view model to remove that draft id.
 */
package unnamed

import ir.zentevia.presentation.R
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment
import ir.zentevia.views.dialog.AlertDialog

/**
 * Lost lambda behind a saved draft's remove icon in CreateNewProductFragment: asks first, and only
 * a yes removes the draft.
 */
class RemoveClickListener(private val fragment: CreateNewProductFragment) : (Long) -> Unit {
    override fun invoke(id: Long) {
        AlertDialog.Builder()
            .setTitle(fragment.getString(R.string.remove))
            .setMessage(fragment.getString(R.string.remove_draft_dialog_message))
            .setPositiveButton { _, dialog ->
                fragment.viewModel.removeDraftProduct(id)
                // The dialog closes right after the removal request is made. The id used is the
                // one captured when the icon was tapped.
                dialog.dismiss()
            }.build().show(fragment)
    }
}

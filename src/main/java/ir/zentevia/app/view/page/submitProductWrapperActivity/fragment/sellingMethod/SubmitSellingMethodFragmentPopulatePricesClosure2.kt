/*
 * Handles removal of a price entry by id. It shows a confirmation dialog and calls
 * viewModel.removePrice(id) only when Yes is pressed, then dismisses the dialog. Declining leaves
 * the entry untouched.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.sellingMethod

import ir.zentevia.app.R
import ir.zentevia.app.view.ConfirmDialog

internal class SubmitSellingMethodFragmentPopulatePricesClosure2(private val fragment: SubmitSellingMethodFragment) :
    (Long) -> Unit {
    override fun invoke(id: Long) {
        val dialog = ConfirmDialog.newInstance(
            fragment.getString(R.string.remove_price),
            fragment.getString(R.string.remove_price_confirm_message)
        )
        dialog.setOnYesClick { _, confirmDialog ->
            fragment.viewModel.removePrice(id)
            confirmDialog.dismiss()
        }
        dialog.show(fragment)
    }
}

/*
 * On confirm, records the row's position in the view model's positionDeleted before starting the
 * delete request for the item's id, then dismisses the dialog.
 */
package ir.zentevia.presentation.discount.postPrice

import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.views.dialog.AlertDialog

/** "Remove this shipping discount" confirmation: remembers the row and asks the server to delete it. */
class RemoveDiscountPriceClickListener(
    private val fragment: DiscountPostPriceFragment,
    private val position: Int,
    private val item: DiscountSellerModel.DiscountPostPrice
) : (Int, AlertDialog) -> Unit {
    override fun invoke(extra: Int, dialog: AlertDialog) {
        fragment.viewModel.positionDeleted = position
        fragment.viewModel.deleteDiscountPostPrice(item.id)
        dialog.dismiss()
    }
}

/*
 * When confirmed, asks the buyer discount view model to delete the lower-price request by its
 * lowerPriceOfferId, then dismisses the dialog. The Int argument is ignored.
 */
package ir.zentevia.presentation.discount.buyer

import ir.zentevia.presentation.discount.entity.DiscountEntity
import ir.zentevia.views.dialog.AlertDialog

/** "Remove the lower-price request" confirmation: asks the server to delete the request and closes the dialog. */
class RemoveDiscountPositiveListener(private val fragment: DiscountBuyerFragment, private val data: DiscountEntity) :
    (Int, AlertDialog) -> Unit {
    override fun invoke(extra: Int, dialog: AlertDialog) {
        fragment.viewModel.removeDiscount(data.lowerPriceOfferId)
        dialog.dismiss()
    }
}

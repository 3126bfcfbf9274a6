/*
 * When confirmed, removes the favourite seller by its userId through the fragment's view model and
 * closes the dialog. The position argument is not used.
 */
package ir.zentevia.presentation.favorite.seller

import ir.zentevia.presentation.favorite.seller.entity.FavoriteSellerEntity
import ir.zentevia.views.dialog.AlertDialog

/**
 * Lost lambda of FavoriteSellerFragment's remove dialog: asks to remove the seller from the
 * favourites and closes the dialog.
 */
class RemoveSellerListener(
    private val fragment: FavoriteSellerFragment,
    private val entity: FavoriteSellerEntity
) : (Int, AlertDialog) -> Unit {
    override fun invoke(position: Int, dialog: AlertDialog) {
        fragment.viewModel.removeFavoriteSeller(entity.userId)
        dialog.dismiss()
    }
}

/*
 * When confirmed, removes the favourite product by its id through the fragment's view model and
 * closes the dialog. The position argument is not used.
 */
package ir.zentevia.presentation.favorite.product

import ir.zentevia.presentation.favorite.product.entity.FavoriteProductEntity
import ir.zentevia.views.dialog.AlertDialog

/**
 * Lost lambda of FavoriteProductFragment's remove dialog: asks to remove the product from the
 * favourites and closes the dialog.
 */
class FavoriteRemoveClickListener(
    private val fragment: FavoriteProductFragment,
    private val entity: FavoriteProductEntity
) : (Int, AlertDialog) -> Unit {
    override fun invoke(position: Int, dialog: AlertDialog) {
        fragment.viewModel.removeFavoriteById(entity.id)
        dialog.dismiss()
    }
}

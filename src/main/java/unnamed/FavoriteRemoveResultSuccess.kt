/*
 * Receives the removed product's id and asks the view model to drop it from the shown list.
 */
package unnamed

import ir.zentevia.presentation.favorite.product.FavoriteProductFragment

/** FavoriteProductFragment's removal success: the removed product leaves the shown list. */
class FavoriteRemoveResultSuccess(private val fragment: FavoriteProductFragment) : (Long) -> Unit {
    override fun invoke(id: Long) {
        fragment.viewModel.removeItem(id)
    }
}

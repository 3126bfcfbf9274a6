/*
 * Called with each loaded set; it ignores the set and only ends the pull-to-refresh indicator.
 */
package unnamed

import ir.zentevia.presentation.favorite.product.FavoriteProductFragment
import ir.zentevia.presentation.favorite.product.entity.FavoriteProductEntity

/** FavoriteProductFragment's paging success: a page arrived, so the pull-to-refresh stops. */
class FavoritePagingCallback(private val fragment: FavoriteProductFragment) : (Set<FavoriteProductEntity>) -> Unit {
    override fun invoke(list: Set<FavoriteProductEntity>) {
        // An empty set ends it too.
        fragment.swipeRefreshDataUpdated()
    }
}

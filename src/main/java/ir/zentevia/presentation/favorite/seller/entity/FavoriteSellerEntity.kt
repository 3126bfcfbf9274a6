/*
 * A favourite seller list row; doCopy fulfils ICopyable by returning a shallow data-class copy of
 * all four fields.
 */
package ir.zentevia.presentation.favorite.seller.entity

import ir.zentevia.core.base.ICopyable

data class FavoriteSellerEntity(
    val score: Int = 0,
    val userId: Long = 0L,
    val username: String = "",
    val iconStar: String = ""
):ICopyable<FavoriteSellerEntity> {
    override fun doCopy(): FavoriteSellerEntity {
        return copy()
    }
}

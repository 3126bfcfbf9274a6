/*
 * Holds one favorite product for display: id, name, price, thumbnail URL, a mutable selection flag
 * and the time it was created, in milliseconds.
 */
package ir.zentevia.presentation.favorite.product.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

data class FavoriteProductEntity (
    override val id: Long = 0,
    override var itemName: String = "",
    override var price: Int = 0,
    override val itemBigThumbUrl: String = "",
    override var isSelected: Boolean = false,
    override val fetchedTime: Long = System.currentTimeMillis()
) : IMyEsamProductModel, ICopyable<FavoriteProductEntity> {

    /**
     * copy() carries over every field, including fetchedTime and isSelected, so a copy keeps the
     * original timestamp.
     */
    override fun doCopy(): FavoriteProductEntity = this.copy()
}

/*
 * Product item for the presentation layer that fills IMyEsamProductModel's members and adds
 * sellerId, itemId, purPayItemId, itemCategoryId and image.
 */
package ir.zentevia.presentation.product.withoutDetails.entity

import ir.zentevia.core.model.IMyEsamProductModel

data class WithoutDetailsEntity(
    override val id: Long,
    override var price: Int,
    override var itemName: String,
    override val itemBigThumbUrl: String,
    val sellerId: Long,
    val itemId: Long,
    val purPayItemId: Long,
    val itemCategoryId: Long,
    val image: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false
): IMyEsamProductModel

/*
 * Converts the parcelable resell request entities into their ProductSellerModel domain
 * counterparts.
 */
package ir.zentevia.presentation.product.resell.entity

import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * The domain list keeps the entity list's order.
 */
fun BodyResellEntity.toDomain() = ProductSellerModel.BodyResell(
    items.map { it.toDomain() }
)

fun BodyResellItemEntity.toDomain() = ProductSellerModel.BodyResellItem(
    itemId,
    purPayItemId
)

/*
 * Copies a submitted resell line's itemId, purPayItemId and itemName into a Parcelable
 * SubmitResellProductEntity; JvmName sets the Java facade class name.
 */
@file:JvmName("SubmitResellProductEntityKt")

package ir.zentevia.presentation.product.resell.entity

import ir.zentevia.domain.product.entity.ProductSellerModel

fun ProductSellerModel.BodySubmitResellItem.toEntity(): SubmitResellProductEntity {
    return SubmitResellProductEntity(
        itemId = itemId,
        purPayItemId = purPayItemId,
        itemName = itemName
    )
}

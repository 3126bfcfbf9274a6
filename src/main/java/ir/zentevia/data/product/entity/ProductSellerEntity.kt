package ir.zentevia.data.product.entity

import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Nested value mapper, used by the BodySubmitResellDetails mapping below for each element of its
 * values list.
 */
fun ProductSellerModel.BodySubmitResellDetails.Value.toData() = ProductSellerEntity.BodySubmitResellDetails.Value(
    attributeId,
    attributeValueId
)

fun ProductSellerModel.BodySubmitResellDetails.toData() = ProductSellerEntity.BodySubmitResellDetails(
    itemId,
    purPayItemId,
    values.map { it.toData() }
)

/**
 * Each item is rebuilt field by field into BodyUpdateResellItem; an empty items list yields an
 * empty request list, not an error.
 */
fun ProductSellerModel.BodyUpdateResell.toData() = ProductSellerEntity.BodyUpdateResell(
    items.map {
        ProductSellerEntity.BodyUpdateResellItem(
            it.reListId,
            it.type,
            it.price,
            it.reservePrice
        )
    }
)

fun ProductSellerModel.BodyRemoveItem.toData() = ProductSellerEntity.BodyRemoveItem(
    ids
)

/**
 * Ten positional arguments, several likely sharing a type, so the order must track the BodyUpdate
 * constructor exactly.
 */
fun ProductSellerModel.BodyUpdate.toData() = ProductSellerEntity.BodyUpdate(
    itemId,
    price,
    buyNowPrice,
    allowBestOffer,
    isAvailable,
    count,
    discountPercent,
    discountDuration,
    postPaymentType,
    reservePrice
)

/**
 * Only itemId and purPayItemId are carried into each BodyResellItem; other item fields are
 * dropped.
 */
fun ProductSellerModel.BodyResell.toData() = ProductSellerEntity.BodyResell(
    items.map { ProductSellerEntity.BodyResellItem(it.itemId, it.purPayItemId) }
)

fun ProductSellerModel.BodySubmitResell.toData() = ProductSellerEntity.BodySubmitResell(
    items.map {
        ProductSellerEntity.BodySubmitResellItem(
            it.itemId,
            it.purPayItemId,
            it.itemName
        )
    }
)

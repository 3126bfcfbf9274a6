package ir.zentevia.data.order.entity

import ir.zentevia.domain.order.entity.OrderModel

fun OrderModel.BodyIncreasePostTime.toData(): OrderEntity.BodyIncreasePostTime {
    return OrderEntity.BodyIncreasePostTime(
        sellerId = sellerId,
        itemId = itemId,
        purPayItemId = purPayItemId,
        numOfDays = numOfDays
    )
}

fun OrderModel.BodyAskToDelayPost.toData(): OrderEntity.BodyAskToDelayPost {
    return OrderEntity.BodyAskToDelayPost(
        extendDays = extendDays,
        answer = answer,
        itemId = itemId,
        purPayItemId = purPayItemId
    )
}

/**
 * The domain field id is sent as purPayItemId, so callers must pass the purchase-payment item id
 * here.
 */
fun OrderModel.BodyMismatch.toData(): OrderEntity.BodyMismatchInfo {
    return OrderEntity.BodyMismatchInfo(
        purPayItemId = id,
        desc = desc
    )
}

/**
 * Same id mapping as the mismatch body: id becomes purPayItemId on the wire.
 */
fun OrderModel.BodyNotReceived.toData(): OrderEntity.BodyNotReceivedProduct {
    return OrderEntity.BodyNotReceivedProduct(
        purPayItemId = id,
        desc = desc
    )
}

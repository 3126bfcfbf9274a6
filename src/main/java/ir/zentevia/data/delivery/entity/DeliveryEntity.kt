package ir.zentevia.data.delivery.entity

import ir.zentevia.domain.delivery.entity.DeliveryModel

/**
 * Each mapper copies fields positionally, so argument order must match the entity constructor.
 */
fun DeliveryModel.BodyHoliday.toData() = DeliveryEntity.BodyHoliday(startDate, endDate)

fun DeliveryModel.BodyMotorCourier.toData() = DeliveryEntity.BodyMotorCourier(type, orderId)

fun DeliveryModel.BodyPostReceipt.toData() = DeliveryEntity.BodyPostReceipt(puPayItemIds, postReceipt, postName)

/**
 * Minutes here is passed through unchanged; no unit conversion happens on this side.
 */
fun DeliveryModel.BodyAskToDelayPost.toData() = DeliveryEntity.BodyAskToDelayPost(productId, purPayItemId, purchaserId, minutes)

fun DeliveryModel.BodyIncreasePostTime.toData() = DeliveryEntity.BodyIncreasePostTime(sellerId, itemId, purPayItemId, numOfDays)

fun DeliveryModel.BodyReplyToDelayPost.toData() = DeliveryEntity.BodyReplyToDelayPost(extendDays, answer, itemId, purPayItemId)

fun DeliveryModel.BodyReasonNotPost.toData() = DeliveryEntity.BodyReasonNotPost(purPayItemId, reasonId)

@file:JvmName("DiscountSellerEntityKt")

package ir.zentevia.data.discount.entity

import ir.zentevia.domain.discount.entity.DiscountSellerModel

/**
 * lowerPriceOfferId is sent as lowPriceOfferId, and duration as terms_payment.
 */
internal fun DiscountSellerModel.BodyAnswerSeller.toData() =
    DiscountSellerEntity.BodyAnswerSeller(
       lowPriceOfferId = this.lowerPriceOfferId,
        accept = this.isAccepted,
        final_price = this.price,
        terms_payment = this.duration
    )
/**
 * ids goes out as list and percent as percentage.
 */
internal fun DiscountSellerModel.BodySubmit.toData() =
    DiscountSellerEntity.BodySubmit(
        list = this.ids,
        percentage = this.percent,
        terms_payment = this.duration
    )

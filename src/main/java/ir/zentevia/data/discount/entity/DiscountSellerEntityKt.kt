/*
 * Converts seller discount domain bodies into DiscountSellerEntity forms by copying fields
 * directly.
 */
@file:JvmName("DiscountSellerEntityKt")

package ir.zentevia.data.discount.entity

import ir.zentevia.domain.discount.entity.DiscountSellerModel

/**
 * Copies the answer to a lower-price offer, with its acceptance, price and duration.
 */
internal fun DiscountSellerModel.BodyAnswerSeller.toData() =
    DiscountSellerEntity.BodyAnswerSeller(
       lowerPriceOfferId = this.lowerPriceOfferId,
        isAccepted = this.isAccepted,
        price = this.price,
        duration = this.duration
    )
/**
 * The ids list is passed on as is, together with the percent and duration.
 */
internal fun DiscountSellerModel.BodySubmit.toData() =
    DiscountSellerEntity.BodySubmit(
        ids = this.ids,
        percent = this.percent,
        duration = this.duration
    )

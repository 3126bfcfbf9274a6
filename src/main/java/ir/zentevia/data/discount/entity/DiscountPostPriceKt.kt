/*
 * Maps the seller's domain post-price request to DiscountPostPriceBody, copying all three fields
 * unchanged.
 */
@file:JvmName("DiscountPostPriceKt")

package ir.zentevia.data.discount.entity

import ir.zentevia.domain.discount.entity.DiscountSellerModel

internal fun DiscountSellerModel.BodyDiscountPostPrice.toData() =
    DiscountPostPriceBody(
      maxPrice = this.maxPrice,
        endDate = this.endDate,
        startDate = this.startDate
    )

/*
 * Converts discount domain request bodies into their data-layer DiscountEntity forms by copying
 * fields one to one.
 */
@file:JvmName("DiscountEntityKt")

package ir.zentevia.data.discount.entity

import ir.zentevia.domain.discount.entity.DiscountModel

/**
 * All five fields are copied unchanged, including desc.
 */
internal fun DiscountModel.BodyRequestForDiscount.toData() =
    DiscountEntity.BodyRequestDiscount(
        amount = this.amount,
        price = this.price,
        count = this.count,
        auctionOrFixPriceId = this.auctionOrFixPriceId,
        desc = this.desc
    )

/**
 * The accept flag and price are carried over with the request id they answer.
 */
internal fun DiscountModel.BodyItemToCart.toData() =
    DiscountEntity.BodyItemToCart(
        discountRequestId = this.discountRequestId,
        isAccept = this.isAccept,
        price = this.price
    )

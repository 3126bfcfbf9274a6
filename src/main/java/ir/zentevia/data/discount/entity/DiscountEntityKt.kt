@file:JvmName("DiscountEntityKt")

package ir.zentevia.data.discount.entity

import ir.zentevia.domain.discount.entity.DiscountModel

/**
 * Domain names differ from the wire fields: price becomes invoice_price and count becomes
 * terms_payment.
 */
internal fun DiscountModel.BodyRequestForDiscount.toData() =
    DiscountEntity.BodyRequestDiscount(
        amount = this.amount,
        invoice_price = this.price,
        terms_payment = this.count,
        auction_or_fix_price_id = this.auctionOrFixPriceId,
        description = this.desc
    )

/**
 * isAccept is sent under the key accept.
 */
internal fun DiscountModel.BodyItemToCart.toData() =
    DiscountEntity.BodyItemToCart(
        discount_request_id = this.discountRequestId,
        accept = this.isAccept,
        price = this.price
    )

/*
 * Copies the domain payment's bank id and balance flag into the checkout request body, leaving os
 * at its default.
 */
package ir.zentevia.data.basket.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.basket.entity.BasketEntity

class BodyPaymentMapper : Mapper<BasketEntity.BodyPayment, BodyPaymentCheckout> {
    override fun map(obj: BasketEntity.BodyPayment) =
        BodyPaymentCheckout(
            idBank = obj.idBank,
            useBalance = obj.useBalance
        )
}

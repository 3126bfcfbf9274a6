/*
 * Copies one domain basket-body item into its request form field by field, keeping nulls as they
 * are.
 */
package ir.zentevia.data.basket.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.basket.entity.BasketEntity

class BasketBodyItemMapper : Mapper<BasketEntity.Body.Item, BasketBody.Item> {
    override fun map(obj: BasketEntity.Body.Item): BasketBody.Item {
        return BasketBody.Item(
            idPrice = obj.idPrice,
            id = obj.id,
            quantity = obj.quantity,
        )
    }
}

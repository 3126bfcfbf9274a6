/*
 * Builds the request body from the domain body by mapping each item in order and leaving os at its
 * default of 1.
 */
package ir.zentevia.data.basket.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.basket.entity.BasketEntity

class BasketBodyMapper : Mapper<BasketEntity.Body, BasketBody> {
    override fun map(obj: BasketEntity.Body): BasketBody {
        return BasketBody(
            items = obj.items.map { BasketBodyItemMapper().map(it) }
        )
    }
}

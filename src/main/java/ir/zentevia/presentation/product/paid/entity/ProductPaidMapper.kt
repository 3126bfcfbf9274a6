/*
 * Converts a domain ItemPaid into a ProductPaidEntity by copying its fields one to one.
 */
package ir.zentevia.presentation.product.paid.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductSellerModel

class ProductPaidMapper : Mapper<ProductSellerModel.ItemPaid, ProductPaidEntity> {
        override fun map(obj: ProductSellerModel.ItemPaid): ProductPaidEntity {
            // initTime is not passed, so it takes the time this mapping runs rather than any time
            // from the domain record. The arguments are positional and must follow the constructor
            // order.
            return ProductPaidEntity(
                obj.id,
                obj.purchaserId,
                obj.purPayItemId,
                obj.payDate,
                obj.purchaserUsername,
                obj.remainSeconds,
                obj.saleOrderId,
                obj.notSent,
                obj.totalPrice,
                obj.sent,
                obj.postTime
            )
        }
    }

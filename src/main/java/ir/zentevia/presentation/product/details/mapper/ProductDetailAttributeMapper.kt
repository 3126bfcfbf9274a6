/*
 * Copies a domain product attribute into the presentation attribute entity, passing item id, title
 * and value positionally in that order without changing or checking any of them.
 */
package ir.zentevia.presentation.product.details.mapper

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.product.details.entity.ProductDetailAttributeEntity

class ProductDetailAttributeMapper :
    Mapper<ProductModel.Attribute, ProductDetailAttributeEntity> {
    override fun map(obj: ProductModel.Attribute): ProductDetailAttributeEntity {
        // Arguments are positional, so their order must match the entity constructor's parameters.
        return ProductDetailAttributeEntity(
            obj.itemId,
            obj.title,
            obj.value
        )
    }
}

/*
 * Copies the domain property titles for size, color and guaranty into the presentation
 * PropertyTitle, leaving every value unchanged.
 */
package ir.zentevia.presentation.product.details.mapper

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity

class ProductDetailsPropertyMapper :
    Mapper<ProductModel.Detail.PropertyTitle, ProductDetailsEntity.PropertyTitle> {
    override fun map(obj: ProductModel.Detail.PropertyTitle): ProductDetailsEntity.PropertyTitle {
        // Named arguments keep each title bound to its own field, whatever the constructor order.
        return ProductDetailsEntity.PropertyTitle(
            size = obj.size,
            color = obj.color,
            guaranty = obj.guaranty
        )
    }
}

/*
 * Converts one domain price option into the presentation price entity, copying field for field the
 * price, old price, stock count, default flag and the color, guaranty and size ids and titles that
 * describe the option.
 */
package ir.zentevia.presentation.product.details.mapper

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity

class ProductDetailsPriceMapper : Mapper<ProductModel.Detail.Price, ProductDetailsEntity.Price> {
    override fun map(obj: ProductModel.Detail.Price): ProductDetailsEntity.Price {
        // Named arguments tie each value to its same-named parameter, so reordering the Price
        // constructor cannot quietly swap values such as price and oldPrice.
        return ProductDetailsEntity.Price(
            id = obj.id,
            itemId = obj.itemId,
            price = obj.price,
            oldPrice = obj.oldPrice,
            count = obj.count,
            isDefault = obj.isDefault,
            colorTitle = obj.colorTitle,
            colorCode = obj.colorCode,
            colorId = obj.colorId,
            guarantyTitle = obj.guarantyTitle,
            guarantyId = obj.guarantyId,
            sizeTitle = obj.sizeTitle,
            sizeId = obj.sizeId
        )
    }
}

/*
 * Turns a domain favorite product into the presentation entity by copying its id, name, price and
 * thumbnail URL.
 */
package ir.zentevia.presentation.favorite.product.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.favorite.entity.FavoriteModel

class FavoriteProductMapper: Mapper<FavoriteModel.ItemProduct, FavoriteProductEntity> {

    override fun map(obj: FavoriteModel.ItemProduct): FavoriteProductEntity {
        // isSelected stays false, and fetchedTime takes the entity default, which is the time of
        // mapping.
        return FavoriteProductEntity(
            id = obj.id,
            itemName = obj.itemName,
            price = obj.price,
            itemBigThumbUrl = obj.itemBigThumbUrl
        )
    }
}

/*
 * Converts a domain FavoriteModel.ItemSeller into a FavoriteSellerEntity field for field, with no
 * transformation; FavoriteSellerViewModel builds a new mapper for each item it maps.
 */
package ir.zentevia.presentation.favorite.seller.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.favorite.entity.FavoriteModel

class FavoriteSellerMapper: Mapper<FavoriteModel.ItemSeller, FavoriteSellerEntity> {
    override fun map(obj: FavoriteModel.ItemSeller): FavoriteSellerEntity {
        return FavoriteSellerEntity(
            score = obj.score,
            userId = obj.userId,
            username = obj.username,
            iconStar = obj.iconStar
        )
    }
}

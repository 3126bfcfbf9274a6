package ir.zentevia.data.favorite.entity

import com.google.gson.annotations.SerializedName

import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.favorite.entity.FavoriteModel

class FavoriteEntity {

    data class ItemProduct(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?
    ) : ResponseObject<FavoriteModel.ItemProduct> {

        /**
         * If the response has no price, for example, price becomes 0 here; a missing id becomes 0L
         * and missing text becomes an empty string.
         */
        override fun toDomain() = FavoriteModel.ItemProduct(
            id ?: 0L,
            itemName ?: "",
            price ?: 0,
            itemBigThumbUrl ?: ""
        )
    }

    /**
     * Reads the JSON key "result"; an absent or null value maps to false, so the domain cannot
     * tell "not a favorite" from "unknown".
     */
    class IsFavorite(
        @SerializedName("result")
        var isFavorite: Boolean?
    ) : ResponseObject<FavoriteModel.IsFavorite> {

        override fun toDomain() = FavoriteModel.IsFavorite(
            isFavorite ?: false
        )
    }

    /**
     * Score comes from "fbscore_total" and userId from "uid".
     */
    data class ItemSeller(
        @SerializedName("fbscore_total")
        val score: Int?,
        @SerializedName("uid")
        val userId: Long?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("star_icon")
        val iconStar: String?
    ) : ResponseObject<FavoriteModel.ItemSeller> {

        override fun toDomain() = FavoriteModel.ItemSeller(
            score = score ?: 0,
            userId = userId ?: 0,
            username = username ?: "",
            iconStar = iconStar ?: ""
        )
    }
}

/*
 * Groups the favorite-feature value types as nested data classes under one holder class.
 */
package ir.zentevia.domain.favorite.entity

class FavoriteModel {
    data class IsFavorite(val isFavorite:Boolean)
    /**
     * itemName and price are var, so changing them after construction also changes this item's
     * equals and hashCode results.
     */
    data class ItemProduct(val id: Long,
                           var itemName:String,
                           var price:Int,
                           val itemBigThumbUrl:String)
    /**
     * All fields are read-only, unlike ItemProduct.
     */
    data class ItemSeller(val score:Int,
                           val userId:Long,
                           val username:String,
                           val iconStar:String)
}

package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

/**
 * Holder grouping the Gson response shapes of the product API; each nested type converts itself to
 * its ProductModel counterpart.
 */
class ProductEntity {

    /**
     * One title/value detail row of a product, tied to its item by "id_item".
     */
    data class Attribute(
        @SerializedName("id_item")
        val itemId: Long?,
        @SerializedName("detail_title")
        val title: String?,
        @SerializedName("value_title")
        val value: String?,
    ) : ResponseObject<ProductModel.Attribute> {
        /**
         * Absent values map to 0L and empty strings rather than null, so an attribute with no
         * itemId reads as item 0.
         */
        override fun toDomain(): ProductModel.Attribute =
            ProductModel.Attribute(
                itemId = itemId ?: 0L,
                title = title.orEmpty(),
                value = value.orEmpty()
            )
    }

    /**
     * Wire shape of one product in a listing. Every field is nullable because Gson can leave any
     * absent key as null even on non-null Kotlin types; the SerializedName keys must match the
     * server's JSON exactly, including the camel-case "typeValue".
     */
    data class ListItem(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Int?,
        @SerializedName("cat_id")
        val catId: Long?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean?,
        @SerializedName("is_paskerayeh")
        val isPaskerayeh: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Long?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_id")
        val sellerId: Long?,
        @SerializedName("show_remain_time")
        val showRemainTime: Boolean?,
        @SerializedName("category_name")
        val catName: String?,
        @SerializedName("typeValue")
        val typeValue: Int?,
        @SerializedName("item_condition_text")
        val condition: String?,
        @SerializedName("is_fake")
        val isFake: Boolean?,
    ) : ResponseObject<ProductModel.ListItem> {
        // Every null field falls back to 0, 0L, false or "" so the domain model is non-null; the
        // one exception is isFake, which passes through as null, so "not sent" stays distinct from
        // false. A missing id or price becomes 0, which callers cannot tell from a real zero.
        override fun toDomain(): ProductModel.ListItem =
            ProductModel.ListItem(
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                catId = catId ?: 0L,
                discountPercent = discountPercent ?: 0,
                id = id ?: 0L,
                auction = isAuction ?: false,
                freeShipping = isFreeShipping ?: false,
                paskerayeh = isPaskerayeh ?: false,
                sold = isSold ?: false,
                itemBigThumbUrl = itemBigThumbUrl.orEmpty(),
                itemName = itemName.orEmpty(),
                itemType = itemType ?: 0,
                oldPrice = oldPrice ?: 0,
                price = price ?: 0,
                remainSeconds = remainSeconds ?: 0L,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                sellerId = sellerId ?: 0L,
                showRemainTime = showRemainTime ?: false,
                catName = catName.orEmpty(),
                typeValue = typeValue ?: 0,
                condition = condition.orEmpty(),
                fake = isFake,
            )
    }
}

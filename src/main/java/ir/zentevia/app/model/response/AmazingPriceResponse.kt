/*
 * Holds one listed item's auction, price, discount and countdown fields, filled by Gson from
 * snake_case JSON keys. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor. hasDiscount derives its answer from the two price fields.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * fetchedTime has no serialized name, so it holds the clock value in milliseconds at construction
 * unless the JSON carries a key named fetchedTime.
 */
data class AmazingPriceResponse(

    @SerializedName("auction_bid_count") val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Int = 0,
    @SerializedName("cat_id") val catId: Int = 0,
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("id") val id: Long = 0,
    @SerializedName("is_auction") val isAuction: Boolean = false,
    @SerializedName("is_free_shipping") val isFreeShipping: Boolean = false,
    @SerializedName("is_paskerayeh") val isPaskerayeh: Boolean = false,
    @SerializedName("is_sold") val isSold: Boolean = false,
    @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String = "",
    @SerializedName("item_name") val itemName: String = "",
    @SerializedName("item_type") val itemType: Int = 0,
    @SerializedName("old_price") val oldPrice: Int = 0,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("remain_seconds") val remainSeconds: Long = 0,
    @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean = false,
    @SerializedName("seller_id") val sellerId: Long = 0,
    @SerializedName("show_remain_time") val showRemainTime: Boolean = false,
    @SerializedName("remain_second_amazing") val amazingPriceRemainSeconds: Long = 0,
    @SerializedName("category_name") val categoryName: String = "",
    val fetchedTime: Long = System.currentTimeMillis()
) {
    /**
     * True when the prices differ in either direction: price 90000 with oldPrice 100000 gives
     * true, and the defaults 0 and 0 give false.
     */
    fun hasDiscount(): Boolean = price != oldPrice
}

/*
 * Describes one product in a listing as parsed by Gson, plus extension functions that turn
 * products into Firebase Analytics item bundles. The set version numbers its items from an offset
 * for a page of results. The single-item version takes a caller-supplied position. In both, a null
 * category name is reported as an empty string.
 */
package ir.zentevia.app.model.response

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. fetchedTime
 * and typeValue have no SerializedName, so Gson matches them by their own names.
 */
data class ProductListResponse(
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,

    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Int = 0,

    @SerializedName("cat_id")
    val catId: Long = 0,

    @SerializedName("discount_percent")
    val discountPercent: Int = 0,

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("is_auction")
    val isAuction: Boolean = false,

    @SerializedName("is_free_shipping")
    val isFreeShipping: Boolean = false,

    @SerializedName("is_paskerayeh")
    val isPaskerayeh: Boolean = false,

    @SerializedName("is_sold")
    val isSold: Boolean = false,

    @SerializedName("item_big_thumb_url")
    val itemBigThumbUrl: String = "",

    @SerializedName("item_name")
    val itemName: String = "",

    @SerializedName("item_type")
    val itemType: Int = 0,

    @SerializedName("old_price")
    val oldPrice: Int = 0,

    @SerializedName("price")
    val price: Int = 0,

    @SerializedName("remain_seconds")
    val remainSeconds: Long = 0,

    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,

    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,

    @SerializedName("seller_id")
    val sellerId: Long = 0,

    @SerializedName("show_remain_time")
    val showRemainTime: Boolean = false,

    @SerializedName("category_name")
    val catName: String = "",

    val fetchedTime: Long = System.currentTimeMillis(),

    val typeValue: Int = 0


) {
    // Any difference counts as a discount, including when oldPrice is zero or lower than price.
    // For example, price 900 and oldPrice 0 gives true.
    fun hasDiscount() = price != oldPrice
}

// The reported index is one-based relative to startIndex
fun Set<ProductListResponse>.getEventBundle(itemCatName: String?, startIndex: Int): MutableList<Bundle> {
    // The Long literal makes INDEX a Long. With startIndex 10, elements get 11, 12 and so on, in
    // the set's own iteration order.
    return this.mapIndexed { index, productListResponse ->
        bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to productListResponse.id.toString(),
            FirebaseAnalytics.Param.ITEM_NAME to productListResponse.itemName,
            FirebaseAnalytics.Param.ITEM_CATEGORY to (itemCatName ?: ""),
            FirebaseAnalytics.Param.ITEM_BRAND to "This is brand",
            FirebaseAnalytics.Param.PRICE to productListResponse.price,
            FirebaseAnalytics.Param.INDEX to startIndex + index + 1L
        )
    }.toMutableList()
}

/**
 * Unlike the set version, this uses index as given without adding one, and it leaves out
 * ITEM_BRAND.
 */
fun ProductListResponse.getEventBundle(index: Int, itemCatName: String?): Bundle {
    return bundleOf(
        FirebaseAnalytics.Param.ITEM_ID to id.toString(),
        FirebaseAnalytics.Param.ITEM_NAME to itemName,
        FirebaseAnalytics.Param.ITEM_CATEGORY to (itemCatName ?: ""),
        FirebaseAnalytics.Param.PRICE to price,
        FirebaseAnalytics.Param.INDEX to index.toLong()
    )
}

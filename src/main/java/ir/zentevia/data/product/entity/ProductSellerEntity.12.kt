package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Holds only nested types, so it serves as a namespace that pairs these wire shapes with their
 * ProductSellerModel counterparts.
 */
class ProductSellerEntity {
    /**
     * Every field is nullable because Gson sets fields reflectively and skips Kotlin null checks,
     * so any key missing from the response arrives as null even in a non-null type. Callers must
     * handle null for each value.
     */
    data class ItemResell(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixPrice_Change")
        val auctionOrFixPriceChange: String?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixpriceId: Int?,
        @SerializedName("cat_id")
        val catId: Long?,
        @SerializedName("current_price")
        val currentPrice: Int?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("id_services_relist_faktor")
        val reLisId: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_damaged_auction")
        val isDamagedAuction: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("new_relist_price_change")
        val newRelistPriceChange: Int?,
        @SerializedName("new_reservePrice_Change")
        val newReservePriceChange: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("old_reserve_price")
        val oldReservePrice: Int?,
        @SerializedName("relist_count")
        val relistCount: Int?,
        @SerializedName("relist_price")
        val relistPrice: Int?,
        @SerializedName("new_reserve_VAT")
        val new_reserve_VAT: Int?,
        @SerializedName("new_relist_VAT")
        val new_relist_VAT: Int?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("reserve_price")
        val reservePrice: Int?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("start_price_ifa")
        val startPriceIfa: Int?,
        @SerializedName("start_price_ifa_change")
        val startPriceIfaChange: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
    ) : ResponseObject<ProductSellerModel.ItemResell>

    /**
     * Gson writes the list under the key "UpdateFaktorItem" exactly as spelled, so renaming the
     * property is safe but changing the annotation alters the request body. An empty list still
     * serializes as an empty array.
     */
    data class BodyUpdateResell(
        @SerializedName("UpdateFaktorItem")
        val items: List<BodyUpdateResellItem>,

        )

}

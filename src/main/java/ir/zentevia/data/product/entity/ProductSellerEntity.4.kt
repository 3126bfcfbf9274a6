package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Holder for seller item types; only the nested ItemSeller carries data, the outer class has no
 * members.
 */
class ProductSellerEntity {

    data class ItemSeller(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auctionOrFixPrice")
        val auctionOrFixPrice: String?,
        @SerializedName("categoryCode")
        val categoryCode: Int?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("feedback_positive")
        val feedbackPositive: Double?,
        @SerializedName("feedback_score_total")
        val feedbackScoreTotal: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("idItem")
        val idItem: Int?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean?,
        @SerializedName("is_paskerayeh")
        val isPaskerayeh: Boolean?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("itemTypeCode")
        val itemTypeCode: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("post_paymentType_title")
        val postPaymentTypeTitle: String?,
        @SerializedName("post_paymenttype")
        val postPaymentType: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Long?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("seller_username")
        val sellerUsername: String?,
        @SerializedName("typeValue")
        val typeValue: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("bid_number")
        val bidNumber: Int?,
        @SerializedName("cat_id")
        val catId: Int?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("note_id")
        var noteId: Long?,
        @SerializedName("number_of_view")
        val numberOfView: Int?,
        @SerializedName("purchaser")
        val purchaser: String?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_fb_score")
        val sellerFbScore: Int?,
        @SerializedName("sold_price")
        val soldPrice: Int?,
        @SerializedName("time")
        val time: String?,
        @SerializedName("end_date_all")
        val endDateAll: String?,
        @SerializedName("last_bid")
        val lastBid: Int?,
        @SerializedName("lock")
        val lock: Boolean?,
        @SerializedName("reserveprice")
        val reservePrice: Int?,
        @SerializedName("ssrefund")
        val ssrefund: String?,
        @SerializedName("start_price_ifa")
        val startPriceIfa: Int?,
        @SerializedName("start_time_int_all")
        val startTimeIntAll: String?,
        @SerializedName("winner_username")
        val winnerUsername: String?,
        @SerializedName("item_condition_text")
        val condition: String?

    ) : ResponseObject<ProductSellerModel.ItemSeller> 

}

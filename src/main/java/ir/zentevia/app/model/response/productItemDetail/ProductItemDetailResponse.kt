/*
 * Holds the detail record of one shop item as parsed from a JSON response: prices, auction state,
 * seller and visitor flags, image file names, and per-variant price rows. Each constructor
 * property is bound to a JSON key by its SerializedName. Properties without one use their own name
 * as the key. Nested types model the variant price list and the variant attribute headings. Two
 * helper methods turn the stored relative values into full strings: the item link and the ordered
 * list of image URLs, built per seller.
 */
package ir.zentevia.app.model.response.productItemDetail

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.utility.UrlUtility

import kotlinx.android.parcel.Parcelize

/**
 * purchaserId is the only top-level property without a default, so code that builds this class
 * directly must pass it. Several properties are var rather than val, among them isFollowedByUser,
 * remainSeconds, userBidPrice and isSellerLock. This lets the screen update its loaded copy in
 * place, for example after following the item or placing a bid, without building a new instance.
 * isFavorite and followingAuctionCount carry no SerializedName and default to false and 0.
 */
data class ProductItemDetailResponse(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("allow_best_offer")
    val allowBestOffer: Boolean = false,
    @SerializedName("alopaykprice")
    val alopaykprice: Int = 0,
    @SerializedName("auction_bid_count")
    val bidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0L,
    @SerializedName("buy_now_price")
    val buyNowPrice: Int = 0,
    @SerializedName("cat_code")
    val catCode: Long = 0L,
    @SerializedName("cat_id")
    val catId: Long = 0L,
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("file_format")
    val fileFormat: String = "",
    @SerializedName("file_name")
    val fileName: String = "",
    @SerializedName("fix_price")
    val fixPrice: Int = 0,
    @SerializedName("has_buy_request")
    val hasRequestForPay: Boolean = false,
    @SerializedName("has_winner")
    val hasWinner: Boolean = false,
    @SerializedName("image2")
    val image2: String? = null,
    @SerializedName("image3")
    val image3: String? = null,
    @SerializedName("image4")
    val image4: String? = null,
    @SerializedName("image5")
    val image5: String? = null,
    @SerializedName("is_allowed_to_pay_buyrequest")
    val isAllowedToPayBuyRequest: Boolean = false,
    @SerializedName("is_auction")
    val isAuction: Boolean = false,
    @SerializedName("is_available")
    val isAvailable: Boolean = false,
    @SerializedName("is_buy_it_now_auction_sold")
    val isBuyItNowAuctionSold: Boolean = false,
    @SerializedName("is_free_shipping")
    val isFreeShipping: Boolean = false,
    @SerializedName("is_lock")
    val isLock: Boolean = false,
    @SerializedName("is_paskerayeh")
    val isPaskerayeh: Boolean = false,
    @SerializedName("is_payable_auction_buynowprice")
    val isPayableAuctionBuyNowPrice: Boolean = false,
    @SerializedName("is_seller_lock")
    var isSellerLock: Boolean = false,
    @SerializedName("is_seller_sell_lock")
    val isSellerSellLock: Boolean = false,
    @SerializedName("is_sold")
    val isSold: Boolean = false,
    @SerializedName("is_started")
    val isStarted: Boolean = false,
    @SerializedName("is_winner_allow_to_pay")
    val isWinnerAllowToPay: Boolean = false,
    @SerializedName("isfollowedbyuser")
    var isFollowedByUser: Boolean = false,
    @SerializedName("item_big_thumb_url")
    val itemBigThumbUrl: String = "",
    @SerializedName("item_condition")
    val condition: String = "",
    @SerializedName("item_detail")
    val shortDesc: String = "",
    @SerializedName("item_link")
    val itemLink: String = "",
    @SerializedName("item_name")
    val itemName: String = "",
    @SerializedName("item_type")
    val itemType: Int = 0,
    @SerializedName("main_image")
    val mainImage: String = "",
    @SerializedName("max_bid_price")
    val maxBidPrice: Int = 0,
    @SerializedName("number_of_remain")
    val numberOfRemain: Int = 0,
    @SerializedName("number_of_view")
    val numberOfView: Int = 0,
    @SerializedName("old_price")
    val oldPrice: Int = 0,
    @SerializedName("post_price")
    val postPrice: Int = 0,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("private_item_user_id")
    val privateItemUserId: Long = 0L,
    @SerializedName("private_item_username")
    val privateItemUsername: String = "",
    @SerializedName("purpayitem_id")
    val purPayItemId: Long = 0L,
    @SerializedName("remain_second_for_pay_auction")
    val remainSecondForPayAuction: Long = 0L,
    @SerializedName("remain_seconds")
    var remainSeconds: Long = 0,
    @SerializedName("remain_seconds_discount")
    val discountRemainTime: Long = 0L,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("reserveprice")
    val reservePrice: Int = 0,
    @SerializedName("seller_city")
    val sellerCity: String = "",
    @SerializedName("seller_id")
    val sellerId: Long = 0L,
    @SerializedName("seller_vacation_end_date")
    var sellerVacationEndDate: String? = "",
    @SerializedName("visitor_active_mobile")
    val visitorActiveMobile: Boolean = false,
    @SerializedName("visitor_bid_price")
    var userBidPrice: Int = 0,
    @SerializedName("visitor_city")
    val visitorCity: String? = "",
    @SerializedName("winner_user_id")
    val winnerUserId: Long = 0L,
    @SerializedName("seller_pay_request_price")
    val sellerPayRequestPrice: Int = 0,
    @SerializedName("reserve_confirm")
    var isReserveConfirm: Boolean? = null,
    @SerializedName("auction_start_price")
    var auctionStartPrice: Int = 0,
    @SerializedName("relist_count")
    var reListCount: Int = 0,
    @SerializedName("sold-date-persian")
    var persianSoldDate: String? = "",
    @SerializedName("end_date_persian")
    var endDatePersian: String = "",
    @SerializedName("seller_username")
    val sellerUsername: String = "",
    @SerializedName("remain_second_amazing")
    val amazingRemainTime: Long = 0L,
    //1: پرداخت از سمت مشتری | 2: ارسال اپوست رایگان | 3: پاکرایه پستی
    @SerializedName("postPaymentType")
    val postType: Int = 0,
    @SerializedName("free_shipping_citizen")
    val freePostForCitizen: Boolean = false,
    @SerializedName("id_purchaser")
    val purchaserId: Long,
    @SerializedName("price_details")
    val prices: List<Price> = emptyList(),
    @SerializedName("isfake")
    val isFake: Boolean? = null,
    @SerializedName("titles")
    val propertiesTitle: PropertyTitle? = null,
    @SerializedName("category_name")
    val categoryName: String = "",
    var isFavorite: Boolean = false,
    var followingAuctionCount: Int = 0
) {
    // One purchasable variant of the item, a combination of color, guarantee and size, with its
    // own price, old price and stock count. A list of these arrives in prices, which is empty when
    // the response has no price_details. isDefault is mutable, so callers can change which row
    // counts as selected. The id and price properties are matched to JSON keys by their own names.
    data class Price(
        val id: Long,
        @SerializedName("iditem")
        val itemId: Long,
        val price: Int,
        @SerializedName("old_price")
        val oldPrice: Int,
        @SerializedName("count_of_item")
        val count: Int,
        @SerializedName("set_default")
        var isDefault: Boolean,
        @SerializedName("color_title")
        val colorTitle: String,
        @SerializedName("color_code")
        val colorCode: String,
        @SerializedName("color_id")
        val colorId: Long,
        @SerializedName("garanty_title")
        val guarantyTitle: String,
        @SerializedName("garanty_id")
        val guarantyId: Long,
        @SerializedName("size_title")
        val sizeTitle: String,
        @SerializedName("size_id")
        val sizeId: Long
    )

    // Expected values of postType. The three numbers match the codes listed in the comment beside
    // that property.
    companion object {
        /**
         * Set when shipping is paid by the purchaser.
         */
        const val POST_TYPE_PAY_BY_PURCHASER = 1
        /**
         * Set when shipping is free.
         */
        const val POST_TYPE_FREE = 2
        const val POST_TYPE_PAKERAYE = 3
    }

    // Variant attribute headings for size, color and guarantee, sent under "titles". Unlike the
    // outer class and Price, it is Parcelable, so it alone can be put into a Bundle or Intent.
    // Missing keys leave empty strings.
    @Parcelize
    data class PropertyTitle(
        @SerializedName("sizeTitle")
        var size: String = "",
        @SerializedName("colorTitle")
        var color: String = "",
        @SerializedName("garantyTitle")
        var guaranty: String = ""
    ) : Parcelable

    // Builds the full item address by prefixing a fixed host to itemLink. No separator is
    // inserted, so itemLink has to start with "/" to give a valid path. With an empty itemLink the
    // result is the bare host.
    fun getCompleteLinkItem(): String {
        return "www.shop.example$itemLink"
    }

    // Returns image URLs in display order: the main image first, then image2 through image5. Each
    // URL is built from sellerId and a file name by UrlUtility.getItemImageUrl. The list holds
    // between one and five entries.
    fun getImages(): List<String> {
        val imageUrls = arrayListOf<String>()
        // The main image is added unconditionally, so the list is never empty, even when mainImage
        // is "".
        imageUrls.add(UrlUtility.getItemImageUrl(sellerId, mainImage))

        // Optional images are skipped when null or empty, so gaps collapse rather than leaving
        // holes. For example, image2 = "a.jpg", image3 = null, image4 = "" and image5 = "b.jpg"
        // give three URLs: main, a.jpg, b.jpg.
        if (!image2.isNullOrEmpty()) {
            imageUrls.add(UrlUtility.getItemImageUrl(sellerId, image2))
        }
        if (!image3.isNullOrEmpty()) {
            imageUrls.add(UrlUtility.getItemImageUrl(sellerId, image3))
        }
        if (!image4.isNullOrEmpty()) {
            imageUrls.add(UrlUtility.getItemImageUrl(sellerId, image4))
        }
        if (!image5.isNullOrEmpty()) {
            imageUrls.add(UrlUtility.getItemImageUrl(sellerId, image5))
        }
        // A new list is built on every call, so changes a caller makes to it do not affect this
        // object.
        return imageUrls
    }
}

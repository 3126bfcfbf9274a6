package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

/**
 * Holder for product response shapes; Detail is the only nested type here and maps the server's
 * product detail JSON.
 */
class ProductEntity {

    /**
     * Every field is nullable with a null default because Gson fills fields reflectively and
     * leaves absent keys untouched, so consumers must handle null for any key the server omits.
     */
    class Detail : ResponseObject<ProductModel.Detail> {
        @SerializedName("id")
        val id: Long? = null

        @SerializedName("check_item_in_manage")
        val checkItemInManage: Boolean? = null

        @SerializedName("allow_best_offer")
        val allowBestOffer: Boolean? = null

        @SerializedName("alopaykprice")
        val alopaykprice: Int? = null

        @SerializedName("auction_bid_count")
        val bidCount: Int? = null

        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long? = null

        @SerializedName("buy_now_price")
        val buyNowPrice: Int? = null

        @SerializedName("cat_code")
        val catCode: Long? = null

        @SerializedName("cat_id")
        val catId: Long? = null

        @SerializedName("discount_percent")
        val discountPercent: Int? = null

        @SerializedName("file_format")
        val fileFormat: String? = null

        @SerializedName("file_name")
        val fileName: String? = null

        @SerializedName("fix_price")
        val fixPrice: Int? = null

        @SerializedName("has_buy_request")
        val hasRequestForPay: Boolean? = null

        @SerializedName("has_winner")
        val hasWinner: Boolean? = null

        @SerializedName("image2")
        val image2: String? = null

        @SerializedName("image3")
        val image3: String? = null

        @SerializedName("image4")
        val image4: String? = null

        @SerializedName("image5")
        val image5: String? = null

        @SerializedName("image2_url")
        val image2Url: String? = null

        @SerializedName("image3_url")
        val image3Url: String? = null

        @SerializedName("image4_url")
        val image4Url: String? = null

        @SerializedName("image5_url")
        val image5Url: String? = null

        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String? = null

        @SerializedName("item_condition")
        val condition: String? = null

        @SerializedName("item_link")
        val itemLink: String? = null

        @SerializedName("item_name")
        val itemName: String? = null

        @SerializedName("item_type")
        val itemType: Int? = null

        @SerializedName("main_image")
        val mainImage: String? = null

        @SerializedName("max_bid_price")
        val maxBidPrice: Int? = null

        @SerializedName("number_of_remain")
        val numberOfRemain: Int? = null

        @SerializedName("following_count")
        val followingCount: Int? = null

        @SerializedName("number_of_view")
        val numberOfView: Int? = null

        @SerializedName("old_price")
        val oldPrice: Int? = null

        @SerializedName("post_price")
        val postPrice: Int? = null

        @SerializedName("price")
        val price: Int? = null

        @SerializedName("private_item_user_id")
        val privateItemUserId: Long? = null

        @SerializedName("private_item_username")
        val privateItemUsername: String? = null

        @SerializedName("purpayitem_id")
        val purPayItemId: Long? = null

        @SerializedName("remain_second_for_pay_auction")
        val remainSecondForPayAuction: Long? = null

        /**
         * remainSeconds is var, unlike most fields, so it can be reassigned after parsing; since
         * it feeds hashCode, changing it changes the hash, and a Detail stored in a hash-based
         * collection should not be mutated.
         */
        @SerializedName("remain_seconds")
        var remainSeconds: Long? = null

        @SerializedName("remain_seconds_discount")
        val discountRemainTime: Long? = null

        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean? = null

        @SerializedName("reserveprice")
        val reservePrice: Int? = null

        @SerializedName("seller_city")
        val sellerCity: String? = null

        @SerializedName("seller_id")
        val sellerId: Long? = null

        /**
         * Mutable like remainSeconds; the same hash caveat applies to sellerVacationEndDate,
         * auctionStartPrice, reListCount, persianSoldDate and endDatePersian.
         */
        @SerializedName("seller_vacation_end_date")
        var sellerVacationEndDate: String? = null

        @SerializedName("seller_pay_request_price")
        val sellerPayRequestPrice: Int? = null

        @SerializedName("auction_start_price")
        var auctionStartPrice: Int? = null

        @SerializedName("relist_count")
        var reListCount: Int? = null

        /**
         * The JSON key uses hyphens rather than underscores, unlike its neighbours; the
         * SerializedName must match exactly or the field stays null.
         */
        @SerializedName("sold-date-persian")
        var persianSoldDate: String? = null

        @SerializedName("end_date_persian")
        var endDatePersian: String? = null

        @SerializedName("seller_username")
        val sellerUsername: String? = null

        @SerializedName("remain_second_amazing")
        val amazingRemainTime: Long? = null

        /**
         * The key is camelCase, unlike the snake_case keys around it, so renaming it to match the
         * others would break parsing.
         */
        @SerializedName("postPaymentType")
        val postType: Int? = null

        @SerializedName("free_shipping_citizen")
        val freePostForCitizen: Boolean? = null

        @SerializedName("id_purchaser")
        val purchaserId: Long? = null

        /**
         * Nested lists such as prices and listAttribute contribute through List.hashCode, which
         * depends on element hashes, so Price and Attribute need stable hashCode implementations
         * for this hash to be consistent.
         */
        @SerializedName("price_details")
        val prices: List<Price>? = null

        @SerializedName("titles")
        val propertiesTitle: PropertyTitle? = null

        @SerializedName("category_name")
        val categoryName: String? = null

        @SerializedName("partner_class_name_en")
        val partnerClassName: String? = null

        @SerializedName("item_more_detail")
        val description: String? = null

        @SerializedName("attributes")
        val listAttribute: List<Attribute>? = null

        @SerializedName("main_image_url")
        val mainImageUrl: String? = null

        /**
         * Folds each field's hash as acc * 31 + hash, starting at 0, so the result depends on
         * field order; reordering this list changes every hash. Null entries use Kotlin's nullable
         * hashCode, which yields 0, so a missing value still shifts the accumulator by one
         * multiplication. Int overflow wraps silently, which is expected for hashing. Example with
         * two fields hashing to 5 and 7: (0 * 31 + 5) * 31 + 7 = 162.
         */
        override fun hashCode(): Int = listOf(
            id,
            checkItemInManage,
            allowBestOffer,
            alopaykprice,
            bidCount,
            auctionOrFixPriceId,
            buyNowPrice,
            catCode,
            catId,
            discountPercent,
            fileFormat,
            fileName,
            fixPrice,
            hasRequestForPay,
            hasWinner,
            image2,
            image3,
            image4,
            image5,
            image2Url,
            image3Url,
            image4Url,
            image5Url,
            isAllowedToPayBuyRequest,
            isAuction,
            isAvailable,
            isBuyItNowAuctionSold,
            isFreeShipping,
            isLock,
            isPaskerayeh,
            isPayableAuctionBuyNowPrice,
            isSellerLock,
            isSellerSellLock,
            isSold,
            isStarted,
            isWinnerAllowToPay,
            isFollowedByUser,
            itemBigThumbUrl,
            condition,
            shortDesc,
            itemLink,
            itemName,
            itemType,
            mainImage,
            maxBidPrice,
            numberOfRemain,
            followingCount,
            numberOfView,
            oldPrice,
            postPrice,
            price,
            privateItemUserId,
            privateItemUsername,
            purPayItemId,
            remainSecondForPayAuction,
            remainSeconds,
            discountRemainTime,
            remainTimeIsCritical,
            reservePrice,
            sellerCity,
            sellerId,
            sellerVacationEndDate,
            shippingPostSeller,
            visitorActiveMobile,
            userBidPrice,
            visitorCity,
            winnerUserId,
            sellerPayRequestPrice,
            isReserveConfirm,
            auctionStartPrice,
            reListCount,
            persianSoldDate,
            endDatePersian,
            sellerUsername,
            amazingRemainTime,
            postType,
            freePostForCitizen,
            purchaserId,
            prices,
            isFake,
            propertiesTitle,
            categoryName,
            partnerClassName,
            description,
            isPartner,
            listAttribute,
            mainImageUrl
        ).fold(0) { acc, any -> acc * 31 + any.hashCode() }
    }
}

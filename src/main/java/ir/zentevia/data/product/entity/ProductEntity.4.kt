package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

// This file is an excerpt of ProductEntity: its nested Detail data class, the serialized
// fields that Detail declares, and its equality check. Members used here but declared in
// other parts of the class:
// val id: Long?
// val checkItemInManage: Boolean?
// val catCode: Long?
// val catId: Long?
// val discountPercent: Int?
// val fileFormat: String?
// val fileName: String?
// val fixPrice: Int?
// val hasRequestForPay: Boolean?
// val hasWinner: Boolean?
// val image2: String?
// val image3: String?
// val image4: String?
// val image5: String?
// val image2Url: String?
// val image3Url: String?
// val image4Url: String?
// val image5Url: String?
// val isFake: Boolean?
// val propertiesTitle: PropertyTitle?
// val categoryName: String?
// val partnerClassName: String?
// val description: String?
// val isPartner: Boolean?
// val listAttribute: List<Attribute>?
// val mainImageUrl: String?
class ProductEntity {
    /**
     * Gson fills this class from JSON through the SerializedName keys. Every property is nullable
     * because any key may be missing from a response, and a missing key leaves that property null.
     * Some keys differ from the Kotlin names, such as item_detail for shortDesc,
     * deadLineSellerPost for shippingPostSeller and sold-date-persian for persianSoldDate, so
     * renaming a property is safe only while its annotation keeps the same key.
     */
    data class Detail(
        @SerializedName("allow_best_offer")
        val allowBestOffer: Boolean?,
        @SerializedName("alopaykprice")
        val alopaykprice: Int?,
        @SerializedName("auction_bid_count")
        val bidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("buy_now_price")
        val buyNowPrice: Int?,
        @SerializedName("is_allowed_to_pay_buyrequest")
        val isAllowedToPayBuyRequest: Boolean?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_available")
        val isAvailable: Boolean?,
        @SerializedName("is_buy_it_now_auction_sold")
        val isBuyItNowAuctionSold: Boolean?,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean?,
        @SerializedName("is_lock")
        val isLock: Boolean?,
        @SerializedName("is_paskerayeh")
        val isPaskerayeh: Boolean?,
        @SerializedName("is_payable_auction_buynowprice")
        val isPayableAuctionBuyNowPrice: Boolean?,
        @SerializedName("is_seller_lock")
        var isSellerLock: Boolean?,
        @SerializedName("is_seller_sell_lock")
        val isSellerSellLock: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("is_started")
        val isStarted: Boolean?,
        @SerializedName("is_winner_allow_to_pay")
        val isWinnerAllowToPay: Boolean?,
        @SerializedName("isfollowedbyuser")
        var isFollowedByUser: Boolean?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("item_condition")
        val condition: String?,
        @SerializedName("item_detail")
        val shortDesc: String?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("max_bid_price")
        val maxBidPrice: Int?,
        @SerializedName("number_of_remain")
        val numberOfRemain: Int?,
        @SerializedName("following_count")
        val followingCount: Int?,
        @SerializedName("number_of_view")
        val numberOfView: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("post_price")
        val postPrice: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("private_item_user_id")
        val privateItemUserId: Long?,
        @SerializedName("private_item_username")
        val privateItemUsername: String?,
        @SerializedName("purpayitem_id")
        val purPayItemId: Long?,
        @SerializedName("remain_second_for_pay_auction")
        val remainSecondForPayAuction: Long?,
        @SerializedName("remain_seconds")
        var remainSeconds: Long?,
        @SerializedName("remain_seconds_discount")
        val discountRemainTime: Long?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("reserveprice")
        val reservePrice: Int?,
        @SerializedName("seller_city")
        val sellerCity: String?,
        @SerializedName("seller_id")
        val sellerId: Long?,
        @SerializedName("seller_vacation_end_date")
        var sellerVacationEndDate: String?,
        @SerializedName("deadLineSellerPost")
        var shippingPostSeller: String?,
        @SerializedName("visitor_active_mobile")
        val visitorActiveMobile: Boolean?,
        @SerializedName("visitor_bid_price")
        var userBidPrice: Int?,
        @SerializedName("visitor_city")
        val visitorCity: String?,
        @SerializedName("winner_user_id")
        val winnerUserId: Long?,
        @SerializedName("seller_pay_request_price")
        val sellerPayRequestPrice: Int?,
        @SerializedName("reserve_confirm")
        var isReserveConfirm: Boolean?,
        @SerializedName("auction_start_price")
        var auctionStartPrice: Int?,
        @SerializedName("relist_count")
        var reListCount: Int?,
        @SerializedName("sold-date-persian")
        var persianSoldDate: String?,
        @SerializedName("end_date_persian")
        var endDatePersian: String?,
        @SerializedName("seller_username")
        val sellerUsername: String?,
        @SerializedName("remain_second_amazing")
        val amazingRemainTime: Long?,
        @SerializedName("postPaymentType")
        val postType: Int?,
        @SerializedName("free_shipping_citizen")
        val freePostForCitizen: Boolean?,
        @SerializedName("id_purchaser")
        val purchaserId: Long?,
        @SerializedName("price_details")
        val prices: List<Price>?
    ) : ResponseObject<ProductModel.Detail?> {
        // Two Details are equal only when every compared property matches, including the mutable
        // ones such as isSellerLock, isFollowedByUser, remainSeconds and userBidPrice. Changing
        // one of those vars after construction therefore changes the result of this check for the
        // same pair of objects.
        override fun equals(other: Any?): Boolean {
            // Same-reference shortcut that returns before comparing dozens of fields.
            if (this === other) return true
            // The is-check also smart-casts other to Detail, so the property reads below compile
            // without explicit casts. Any object that is not a Detail, including null, is never
            // equal to this one.
            if (other !is Detail) return false

            // Each comparison uses Kotlin's ==, which is null-safe. Two nulls count as equal, and
            // null against any value counts as unequal. For example, a null price against a price
            // of 0 makes the objects unequal, because missing and zero are kept distinct.
            if (id != other.id) return false
            if (checkItemInManage != other.checkItemInManage) return false
            if (allowBestOffer != other.allowBestOffer) return false
            if (alopaykprice != other.alopaykprice) return false
            if (bidCount != other.bidCount) return false
            if (auctionOrFixPriceId != other.auctionOrFixPriceId) return false
            if (buyNowPrice != other.buyNowPrice) return false
            if (catCode != other.catCode) return false
            if (catId != other.catId) return false
            if (discountPercent != other.discountPercent) return false
            if (fileFormat != other.fileFormat) return false
            if (fileName != other.fileName) return false
            if (fixPrice != other.fixPrice) return false
            if (hasRequestForPay != other.hasRequestForPay) return false
            if (hasWinner != other.hasWinner) return false
            if (image2 != other.image2) return false
            if (image3 != other.image3) return false
            if (image4 != other.image4) return false
            if (image5 != other.image5) return false
            if (image2Url != other.image2Url) return false
            if (image3Url != other.image3Url) return false
            if (image4Url != other.image4Url) return false
            if (image5Url != other.image5Url) return false
            if (isAllowedToPayBuyRequest != other.isAllowedToPayBuyRequest) return false
            if (isAuction != other.isAuction) return false
            if (isAvailable != other.isAvailable) return false
            if (isBuyItNowAuctionSold != other.isBuyItNowAuctionSold) return false
            if (isFreeShipping != other.isFreeShipping) return false
            if (isLock != other.isLock) return false
            if (isPaskerayeh != other.isPaskerayeh) return false
            if (isPayableAuctionBuyNowPrice != other.isPayableAuctionBuyNowPrice) return false
            if (isSellerLock != other.isSellerLock) return false
            if (isSellerSellLock != other.isSellerSellLock) return false
            if (isSold != other.isSold) return false
            if (isStarted != other.isStarted) return false
            if (isWinnerAllowToPay != other.isWinnerAllowToPay) return false
            if (isFollowedByUser != other.isFollowedByUser) return false
            if (itemBigThumbUrl != other.itemBigThumbUrl) return false
            if (condition != other.condition) return false
            if (shortDesc != other.shortDesc) return false
            if (itemLink != other.itemLink) return false
            if (itemName != other.itemName) return false
            if (itemType != other.itemType) return false
            if (mainImage != other.mainImage) return false
            if (maxBidPrice != other.maxBidPrice) return false
            if (numberOfRemain != other.numberOfRemain) return false
            if (followingCount != other.followingCount) return false
            if (numberOfView != other.numberOfView) return false
            if (oldPrice != other.oldPrice) return false
            if (postPrice != other.postPrice) return false
            if (price != other.price) return false
            if (privateItemUserId != other.privateItemUserId) return false
            if (privateItemUsername != other.privateItemUsername) return false
            if (purPayItemId != other.purPayItemId) return false
            if (remainSecondForPayAuction != other.remainSecondForPayAuction) return false
            // remainSeconds is a countdown value, so two otherwise identical snapshots taken at
            // different moments compare unequal whenever the countdown differs.
            if (remainSeconds != other.remainSeconds) return false
            if (discountRemainTime != other.discountRemainTime) return false
            if (remainTimeIsCritical != other.remainTimeIsCritical) return false
            if (reservePrice != other.reservePrice) return false
            if (sellerCity != other.sellerCity) return false
            if (sellerId != other.sellerId) return false
            if (sellerVacationEndDate != other.sellerVacationEndDate) return false
            if (shippingPostSeller != other.shippingPostSeller) return false
            if (visitorActiveMobile != other.visitorActiveMobile) return false
            if (userBidPrice != other.userBidPrice) return false
            if (visitorCity != other.visitorCity) return false
            if (winnerUserId != other.winnerUserId) return false
            if (sellerPayRequestPrice != other.sellerPayRequestPrice) return false
            if (isReserveConfirm != other.isReserveConfirm) return false
            if (auctionStartPrice != other.auctionStartPrice) return false
            if (reListCount != other.reListCount) return false
            if (persianSoldDate != other.persianSoldDate) return false
            if (endDatePersian != other.endDatePersian) return false
            if (sellerUsername != other.sellerUsername) return false
            if (amazingRemainTime != other.amazingRemainTime) return false
            if (postType != other.postType) return false
            if (freePostForCitizen != other.freePostForCitizen) return false
            if (purchaserId != other.purchaserId) return false
            // List equality is element by element, in order. Two price lists holding the same
            // Price entries in a different order are unequal, and a null list is unequal to an
            // empty one.
            if (prices != other.prices) return false
            // The checks from here on cover properties that are not constructor parameters of
            // Detail. They still take part in equality, so two Details built from identical JSON
            // fields can differ on these values.
            if (isFake != other.isFake) return false
            if (propertiesTitle != other.propertiesTitle) return false
            if (categoryName != other.categoryName) return false
            if (partnerClassName != other.partnerClassName) return false
            if (description != other.description) return false
            if (isPartner != other.isPartner) return false
            if (listAttribute != other.listAttribute) return false
            if (mainImageUrl != other.mainImageUrl) return false

            // Reached only after every listed property has matched. A new property added to the
            // class is ignored here until a comparison line is added for it.
            return true
        }
    }
}

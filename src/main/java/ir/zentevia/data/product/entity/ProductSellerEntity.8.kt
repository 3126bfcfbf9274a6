package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * The outer class holds no state. It only groups the response shapes that map to
 * ProductSellerModel types.
 */
class ProductSellerEntity {
    /**
     * Gson fills this class by reflection, so every property, even a val, is written from the
     * JSON. A key that is absent or null in the response leaves its property at null. Readers must
     * handle null for every field, including id.
     */
    class WaitForPay : ResponseObject<ProductSellerModel.WaitToPay> {

        @SerializedName("id")
        val id: Long? = null

        @SerializedName("item_name")
        var itemName: String? = null

        @SerializedName("price")
        var price: Int? = null

        @SerializedName("auction_bid_count")
        val auctionBidCount: Int? = null

        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long? = null

        @SerializedName("bid_number")
        val bidNumber: Int? = null

        @SerializedName("cat_id")
        val catId: Int? = null

        @SerializedName("discount_percent")
        val discountPercent: Int? = null

        @SerializedName("end_date")
        val endDate: String? = null

        /**
         * hasBuyerRequest is an Int here, not a Boolean, so callers compare it against numbers.
         */
        @SerializedName("has_buyer_request")
        var hasBuyerRequest: Int? = null

        @SerializedName("is_accepted")
        val isAccepted: Boolean? = null

        @SerializedName("is_auction")
        val isAuction: Boolean? = null

        @SerializedName("is_sold")
        val isSold: Boolean? = null

        @SerializedName("item_link")
        val itemLink: String? = null

        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String? = null

        @SerializedName("item_type")
        val itemType: Int? = null

        @SerializedName("main_image")
        val mainImage: String? = null

        @SerializedName("note_id")
        var noteId: Long? = null

        @SerializedName("old_price")
        val oldPrice: Int? = null

        /**
         * remainForPay is kept as the server's String, separate from the numeric
         * remainSecondsForPay below. The two are not derived from each other in this class.
         */
        @SerializedName("remain_for_pay")
        val remainForPay: String? = null

        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int? = null

        @SerializedName("remain_seconds")
        val remainSeconds: Int? = null

        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int? = null

        /**
         * This is a Long and a var, unlike the other remaining-seconds fields, which are Int and
         * read-only.
         */
        @SerializedName("remain_seconds_for_pay")
        var remainSecondsForPay: Long? = null

        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean? = null

        @SerializedName("seller_id")
        val sellerId: Int? = null

        @SerializedName("start_time_int")
        val startTimeInt: Int? = null

        @SerializedName("type")
        val type: String? = null

        @SerializedName("winner_username")
        val winnerUsername: String? = null

        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String? = null

        @SerializedName("winner_full_username")
        val winnerFullUsername: String? = null
        /**
         * The hash folds all 31 properties in a fixed order: result = 31 * result + h, with null
         * counting as 0. Int arithmetic wraps on overflow, which the mix relies on. Worked
         * example: with only id = 5 set, id is the 27th term and four terms follow it, so the
         * result is 5 * 31^4 = 4617605. With every property null, the result is 0.
         */
        override fun hashCode(): Int {
            // itemName, price, hasBuyerRequest, noteId and remainSecondsForPay are var. Changing
            // any of them changes this hash, so an instance must not be changed while it sits in a
            // hash-based collection.
            var result = 0
            result = 31 * result + (auctionBidCount?.hashCode() ?: 0)
            result = 31 * result + (auctionOrFixPriceId?.hashCode() ?: 0)
            result = 31 * result + (bidNumber?.hashCode() ?: 0)
            result = 31 * result + (catId?.hashCode() ?: 0)
            result = 31 * result + (discountPercent?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            result = 31 * result + (hasBuyerRequest?.hashCode() ?: 0)
            result = 31 * result + (isAccepted?.hashCode() ?: 0)
            result = 31 * result + (isAuction?.hashCode() ?: 0)
            result = 31 * result + (isSold?.hashCode() ?: 0)
            result = 31 * result + (itemLink?.hashCode() ?: 0)
            result = 31 * result + (itemSmallThumbUrl?.hashCode() ?: 0)
            result = 31 * result + (itemType?.hashCode() ?: 0)
            result = 31 * result + (mainImage?.hashCode() ?: 0)
            result = 31 * result + (noteId?.hashCode() ?: 0)
            result = 31 * result + (oldPrice?.hashCode() ?: 0)
            result = 31 * result + (remainForPay?.hashCode() ?: 0)
            result = 31 * result + (remainSecondAmazing?.hashCode() ?: 0)
            result = 31 * result + (remainSeconds?.hashCode() ?: 0)
            result = 31 * result + (remainSecondsDiscount?.hashCode() ?: 0)
            result = 31 * result + (remainSecondsForPay?.hashCode() ?: 0)
            result = 31 * result + (remainTimeIsCritical?.hashCode() ?: 0)
            result = 31 * result + (sellerId?.hashCode() ?: 0)
            result = 31 * result + (startTimeInt?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (winnerUsername?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (itemName?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (itemBigThumbUrl?.hashCode() ?: 0)
            result = 31 * result + (winnerFullUsername?.hashCode() ?: 0)
            return result
        }


    }

    /**
     * This class has no no-argument constructor. When Gson builds it from JSON, Gson allocates the
     * object without running this constructor, so each property gets the JSON value or null, not
     * the parameter. The parameters only apply when the class is built by hand in code.
     */
    class ItemPaidDetails(
        auctionBidCount: Int?,
        auctionOrFixPriceId: Long?,
        catId: Int?,
        date: String?,
        delayedDays: Int?,
        discountPercent: Int?,
        purchaserId: Long?,
        purPayItemId: Long?,
        isAuction: Boolean?,
        isDelayedAccepted: Boolean?,
        isSold: Boolean?,
        itemLink: String?,
        itemSmallThumbUrl: String?,
        itemType: Int?,
        mainImage: String?,
        noOfWantIfFp: Int?,
        noteId: Long?,
        numberOfView: Int?,
        oldPrice: Int?,
        postPrice: Int?,
        postReceipt: String?,
        postRemainTimeSecond: Long?,
        postRemainTimeValue: Int?,
        postTypeId: Int?,
        postTypeTitle: String?,
        purchaseStatusCode: Int?,
        purchaseStatusText: String?,
        purchaserAddressId: Int?,
        purchaserUsername: String?,
        refundPostReqAmount: Int?,
        remainSecondAmazing: Int?,
        remainSeconds: Int?,
        remainSecondsDiscount: Int?,
        remainTimeIsCritical: Boolean?,
        orderId: Long?,
        sellerId: Int?,
        showPostBySeller: Boolean?,
        showRequestPost: Boolean?,
        soldPrice: Int?,
        isReadyToShip: Boolean?,
        ssdispute: Boolean?,
        postRemainTime: String?,
        showCancelPost: Boolean?,
        message: String?,
        id: Long?,
        itemName: String?,
        price: Int?,
        itemBigThumbUrl: String?,
        propertiesDetail: String?,
        postPaymentType: String?
    ) : ResponseObject<ProductSellerModel.ItemPaidDetails> {


        // Each key must match the server's JSON name exactly, and the naming style is mixed. Some
        // keys are snake_case, such as post_type_id. Others are camelCase, such as
        // postRemainTimeValue, purchaseStatusText, showPostBySeller, showRequestPost,
        // showCancelPost and postPaymentType. Renaming a Kotlin property is harmless, but editing
        // a key silently leaves that field null.
        @SerializedName("id")
        val id: Long? = id

        @SerializedName("item_name")
        var itemName: String? = itemName

        @SerializedName("price")
        var price: Int? = price

        @SerializedName("auction_bid_count")
        val auctionBidCount: Int? = auctionBidCount

        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long? = auctionOrFixPriceId

        @SerializedName("cat_id")
        val catId: Int? = catId

        @SerializedName("date")
        val date: String? = date

        @SerializedName("delayed_days")
        var delayedDays: Int? = delayedDays

        @SerializedName("discount_percent")
        val discountPercent: Int? = discountPercent

        // Several property names differ from their keys: purchaserId reads id_purchaser, and
        // purPayItemId reads id_purpayitem. Search by key, not by property name, when matching
        // against a response.
        @SerializedName("id_purchaser")
        val purchaserId: Long? = purchaserId

        @SerializedName("id_purpayitem")
        val purPayItemId: Long? = purPayItemId

        @SerializedName("is_auction")
        val isAuction: Boolean? = isAuction

        @SerializedName("is_delayed_accepted")
        val isDelayedAccepted: Boolean? = isDelayedAccepted

        @SerializedName("is_sold")
        val isSold: Boolean? = isSold

        @SerializedName("item_link")
        val itemLink: String? = itemLink

        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String? = itemSmallThumbUrl

        @SerializedName("item_type")
        val itemType: Int? = itemType

        @SerializedName("main_image")
        val mainImage: String? = mainImage

        @SerializedName("no_of_want_if_fp")
        val noOfWantIfFp: Int? = noOfWantIfFp

        @SerializedName("note_id")
        var noteId: Long? = noteId

        @SerializedName("number_of_view")
        val numberOfView: Int? = numberOfView

        @SerializedName("old_price")
        val oldPrice: Int? = oldPrice

        @SerializedName("post_price")
        val postPrice: Int? = postPrice

        // postReceipt reads post_receipt_number. It is kept as a String, so any leading zeros in
        // the value are preserved.
        @SerializedName("post_receipt_number")
        val postReceipt: String? = postReceipt

        // Remaining post time arrives in three forms: seconds as Long, a separate Int value, and a
        // String in post_remain_time. None of them is derived from another here.
        @SerializedName("post_remain_time_second")
        val postRemainTimeSecond: Long? = postRemainTimeSecond

        @SerializedName("postRemainTimeValue")
        val postRemainTimeValue: Int? = postRemainTimeValue

        @SerializedName("post_type_id")
        val postTypeId: Int? = postTypeId

        @SerializedName("post_type_title")
        val postTypeTitle: String? = postTypeTitle

        @SerializedName("purchase_status_code")
        val purchaseStatusCode: Int? = purchaseStatusCode

        @SerializedName("purchaseStatusText")
        val purchaseStatusText: String? = purchaseStatusText

        @SerializedName("purchaser_address_id")
        val purchaserAddressId: Int? = purchaserAddressId

        @SerializedName("purchaser_username")
        val purchaserUsername: String? = purchaserUsername

        @SerializedName("refund_post_req_amount")
        var refundPostReqAmount: Int? = refundPostReqAmount

        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int? = remainSecondAmazing

        @SerializedName("remain_seconds")
        val remainSeconds: Int? = remainSeconds

        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int? = remainSecondsDiscount

        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean? = remainTimeIsCritical

        // orderId reads sale_order_id, and isReadyToShip below reads ss_ready_to_ship.
        @SerializedName("sale_order_id")
        val orderId: Long? = orderId

        @SerializedName("seller_id")
        val sellerId: Int? = sellerId

        @SerializedName("showPostBySeller")
        val showPostBySeller: Boolean? = showPostBySeller

        @SerializedName("showRequestPost")
        val showRequestPost: Boolean? = showRequestPost

        @SerializedName("sold_price")
        val soldPrice: Int? = soldPrice

        @SerializedName("ss_ready_to_ship")
        val isReadyToShip: Boolean? = isReadyToShip

        @SerializedName("ssdispute")
        val ssdispute: Boolean? = ssdispute

        @SerializedName("post_remain_time")
        val postRemainTime: String? = postRemainTime

        @SerializedName("showCancelPost")
        val showCancelPost: Boolean? = showCancelPost

        @SerializedName("message")
        var message: String? = message

        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String? = itemBigThumbUrl

        // propertiesDetail reads detail_price_description.
        @SerializedName("detail_price_description")
        val propertiesDetail: String? = propertiesDetail

        @SerializedName("postPaymentType")
        val postPaymentType: String? = postPaymentType

        // The fields appear in constructor-parameter order, not declaration order. The output
        // includes purchaserUsername and message, so a log of it carries those values.
        override fun toString(): String {
            return "ItemPaidDetails(auctionBidCount=$auctionBidCount, auctionOrFixPriceId=$auctionOrFixPriceId, " +
                "catId=$catId, date=$date, delayedDays=$delayedDays, discountPercent=$discountPercent, " +
                "purchaserId=$purchaserId, purPayItemId=$purPayItemId, isAuction=$isAuction, " +
                "isDelayedAccepted=$isDelayedAccepted, isSold=$isSold, itemLink=$itemLink, " +
                "itemSmallThumbUrl=$itemSmallThumbUrl, itemType=$itemType, mainImage=$mainImage, " +
                "noOfWantIfFp=$noOfWantIfFp, noteId=$noteId, numberOfView=$numberOfView, oldPrice=$oldPrice, " +
                "postPrice=$postPrice, postReceipt=$postReceipt, postRemainTimeSecond=$postRemainTimeSecond, " +
                "postRemainTimeValue=$postRemainTimeValue, postTypeId=$postTypeId, postTypeTitle=$postTypeTitle, " +
                "purchaseStatusCode=$purchaseStatusCode, purchaseStatusText=$purchaseStatusText, " +
                "purchaserAddressId=$purchaserAddressId, purchaserUsername=$purchaserUsername, " +
                "refundPostReqAmount=$refundPostReqAmount, remainSecondAmazing=$remainSecondAmazing, " +
                "remainSeconds=$remainSeconds, remainSecondsDiscount=$remainSecondsDiscount, " +
                "remainTimeIsCritical=$remainTimeIsCritical, orderId=$orderId, sellerId=$sellerId, " +
                "showPostBySeller=$showPostBySeller, showRequestPost=$showRequestPost, soldPrice=$soldPrice, " +
                "isReadyToShip=$isReadyToShip, ssdispute=$ssdispute, postRemainTime=$postRemainTime, " +
                "showCancelPost=$showCancelPost, message=$message, id=$id, itemName=$itemName, price=$price, " +
                "itemBigThumbUrl=$itemBigThumbUrl, propertiesDetail=$propertiesDetail, " +
                "postPaymentType=$postPaymentType)"
        }

    }

}

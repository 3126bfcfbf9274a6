package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

class ProductSellerEntity {

    /**
     * Every property is nullable because Gson fills fields by reflection and skips Kotlin's null
     * checks. Any key missing from the JSON arrives as null, even on a non-null type, so callers
     * must handle null for each field. The mapping to ProductSellerModel.ItemPaidDetails comes
     * from ResponseObject.
     */
    data class ItemPaidDetails(
        @SerializedName("auction_bid_count") val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Long?,
        @SerializedName("cat_id") val catId: Int?,
        @SerializedName("date") val date: String?,
        @SerializedName("delayed_days") var delayedDays: Int?,
        @SerializedName("discount_percent") val discountPercent: Int?,
        @SerializedName("id_purchaser") val purchaserId: Long?,
        @SerializedName("id_purpayitem") val purPayItemId: Long?,
        @SerializedName("is_auction") val isAuction: Boolean?,
        @SerializedName("is_delayed_accepted") val isDelayedAccepted: Boolean?,
        @SerializedName("is_sold") val isSold: Boolean?,
        @SerializedName("item_link") val itemLink: String?,
        @SerializedName("item_small_thumb_url") val itemSmallThumbUrl: String?,
        @SerializedName("item_type") val itemType: Int?,
        @SerializedName("main_image") val mainImage: String?,
        @SerializedName("no_of_want_if_fp") val noOfWantIfFp: Int?,
        @SerializedName("note_id") var noteId: Long?,
        @SerializedName("number_of_view") val numberOfView: Int?,
        @SerializedName("old_price") val oldPrice: Int?,
        @SerializedName("post_price") val postPrice: Int?,
        @SerializedName("post_receipt_number") val postReceipt: String?,
        @SerializedName("post_remain_time_second") val postRemainTimeSecond: Long?,
        @SerializedName("postRemainTimeValue") val postRemainTimeValue: Int?,
        @SerializedName("post_type_id") val postTypeId: Int?,
        @SerializedName("post_type_title") val postTypeTitle: String?,
        @SerializedName("purchase_status_code") val purchaseStatusCode: Int?,
        @SerializedName("purchaseStatusText") val purchaseStatusText: String?,
        @SerializedName("purchaser_address_id") val purchaserAddressId: Int?,
        @SerializedName("purchaser_username") val purchaserUsername: String?,
        @SerializedName("refund_post_req_amount") var refundPostReqAmount: Int?,
        @SerializedName("remain_second_amazing") val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds") val remainSeconds: Int?,
        @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
        @SerializedName("sale_order_id") val orderId: Long?,
        @SerializedName("seller_id") val sellerId: Int?,
        @SerializedName("showPostBySeller") val showPostBySeller: Boolean?,
        @SerializedName("showRequestPost") val showRequestPost: Boolean?,
        @SerializedName("sold_price") val soldPrice: Int?,
        @SerializedName("ss_ready_to_ship") val isReadyToShip: Boolean?,
        @SerializedName("ssdispute") val ssdispute: Boolean?,
        @SerializedName("post_remain_time") val postRemainTime: String?,
        @SerializedName("showCancelPost") val showCancelPost: Boolean?,
        @SerializedName("message") var message: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("item_name") var itemName: String?,
        @SerializedName("price") var price: Int?,
        @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?,
        @SerializedName("detail_price_description") val propertiesDetail: String?,
        @SerializedName("postPaymentType") val postPaymentType: String?

    ) : ResponseObject<ProductSellerModel.ItemPaidDetails> {
        // This hand-written override replaces the equals that the data class would generate. It
        // compares every constructor property in declaration order and returns false at the first
        // difference. Two nulls count as equal because != on nullable values treats null == null
        // as true.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This is an `is` check, not a class-equality check. It is enough here only because a
            // data class is final and cannot be subclassed.
            if (other !is ItemPaidDetails) return false

            if (auctionBidCount != other.auctionBidCount) return false
            if (auctionOrFixPriceId != other.auctionOrFixPriceId) return false
            if (catId != other.catId) return false
            if (date != other.date) return false
            if (delayedDays != other.delayedDays) return false
            if (discountPercent != other.discountPercent) return false
            if (purchaserId != other.purchaserId) return false
            if (purPayItemId != other.purPayItemId) return false
            if (isAuction != other.isAuction) return false
            if (isDelayedAccepted != other.isDelayedAccepted) return false
            if (isSold != other.isSold) return false
            if (itemLink != other.itemLink) return false
            if (itemSmallThumbUrl != other.itemSmallThumbUrl) return false
            if (itemType != other.itemType) return false
            if (mainImage != other.mainImage) return false
            if (noOfWantIfFp != other.noOfWantIfFp) return false
            if (noteId != other.noteId) return false
            if (numberOfView != other.numberOfView) return false
            if (oldPrice != other.oldPrice) return false
            if (postPrice != other.postPrice) return false
            if (postReceipt != other.postReceipt) return false
            if (postRemainTimeSecond != other.postRemainTimeSecond) return false
            if (postRemainTimeValue != other.postRemainTimeValue) return false
            if (postTypeId != other.postTypeId) return false
            if (postTypeTitle != other.postTypeTitle) return false
            if (purchaseStatusCode != other.purchaseStatusCode) return false
            if (purchaseStatusText != other.purchaseStatusText) return false
            if (purchaserAddressId != other.purchaserAddressId) return false
            if (purchaserUsername != other.purchaserUsername) return false
            if (refundPostReqAmount != other.refundPostReqAmount) return false
            if (remainSecondAmazing != other.remainSecondAmazing) return false
            if (remainSeconds != other.remainSeconds) return false
            if (remainSecondsDiscount != other.remainSecondsDiscount) return false
            if (remainTimeIsCritical != other.remainTimeIsCritical) return false
            if (orderId != other.orderId) return false
            if (sellerId != other.sellerId) return false
            if (showPostBySeller != other.showPostBySeller) return false
            if (showRequestPost != other.showRequestPost) return false
            if (soldPrice != other.soldPrice) return false
            if (isReadyToShip != other.isReadyToShip) return false
            if (ssdispute != other.ssdispute) return false
            if (postRemainTime != other.postRemainTime) return false
            if (showCancelPost != other.showCancelPost) return false
            if (message != other.message) return false
            if (id != other.id) return false
            if (itemName != other.itemName) return false
            if (price != other.price) return false
            if (itemBigThumbUrl != other.itemBigThumbUrl) return false
            if (propertiesDetail != other.propertiesDetail) return false
            if (postPaymentType != other.postPaymentType) return false

            return true
        }

        // Each nullable field contributes 0 when null, and the running value is multiplied by 31
        // before the next field is added, so field order matters. For example, with only
        // auctionBidCount = 2 and auctionOrFixPriceId = 5 set, the first two steps give 2, then 31
        // * 2 + 5 = 67. Every field compared in equals is hashed here, which keeps equal objects
        // at equal hashes. A field added to one method must be added to the other.
        override fun hashCode(): Int {
            var result = auctionBidCount?.hashCode() ?: 0
            result = 31 * result + (auctionOrFixPriceId?.hashCode() ?: 0)
            result = 31 * result + (catId?.hashCode() ?: 0)
            result = 31 * result + (date?.hashCode() ?: 0)
            // delayedDays, noteId, refundPostReqAmount, message, itemName and price are var, and
            // they are part of the hash. Changing one after the object is put in a HashSet or used
            // as a HashMap key moves it to a different bucket, so lookups stop finding it.
            result = 31 * result + (delayedDays?.hashCode() ?: 0)
            result = 31 * result + (discountPercent?.hashCode() ?: 0)
            result = 31 * result + (purchaserId?.hashCode() ?: 0)
            result = 31 * result + (purPayItemId?.hashCode() ?: 0)
            result = 31 * result + (isAuction?.hashCode() ?: 0)
            result = 31 * result + (isDelayedAccepted?.hashCode() ?: 0)
            result = 31 * result + (isSold?.hashCode() ?: 0)
            result = 31 * result + (itemLink?.hashCode() ?: 0)
            result = 31 * result + (itemSmallThumbUrl?.hashCode() ?: 0)
            result = 31 * result + (itemType?.hashCode() ?: 0)
            result = 31 * result + (mainImage?.hashCode() ?: 0)
            result = 31 * result + (noOfWantIfFp?.hashCode() ?: 0)
            result = 31 * result + (noteId?.hashCode() ?: 0)
            result = 31 * result + (numberOfView?.hashCode() ?: 0)
            result = 31 * result + (oldPrice?.hashCode() ?: 0)
            result = 31 * result + (postPrice?.hashCode() ?: 0)
            result = 31 * result + (postReceipt?.hashCode() ?: 0)
            result = 31 * result + (postRemainTimeSecond?.hashCode() ?: 0)
            result = 31 * result + (postRemainTimeValue?.hashCode() ?: 0)
            result = 31 * result + (postTypeId?.hashCode() ?: 0)
            result = 31 * result + (postTypeTitle?.hashCode() ?: 0)
            result = 31 * result + (purchaseStatusCode?.hashCode() ?: 0)
            result = 31 * result + (purchaseStatusText?.hashCode() ?: 0)
            result = 31 * result + (purchaserAddressId?.hashCode() ?: 0)
            result = 31 * result + (purchaserUsername?.hashCode() ?: 0)
            result = 31 * result + (refundPostReqAmount?.hashCode() ?: 0)
            result = 31 * result + (remainSecondAmazing?.hashCode() ?: 0)
            result = 31 * result + (remainSeconds?.hashCode() ?: 0)
            result = 31 * result + (remainSecondsDiscount?.hashCode() ?: 0)
            result = 31 * result + (remainTimeIsCritical?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            result = 31 * result + (sellerId?.hashCode() ?: 0)
            result = 31 * result + (showPostBySeller?.hashCode() ?: 0)
            result = 31 * result + (showRequestPost?.hashCode() ?: 0)
            result = 31 * result + (soldPrice?.hashCode() ?: 0)
            result = 31 * result + (isReadyToShip?.hashCode() ?: 0)
            result = 31 * result + (ssdispute?.hashCode() ?: 0)
            result = 31 * result + (postRemainTime?.hashCode() ?: 0)
            result = 31 * result + (showCancelPost?.hashCode() ?: 0)
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (itemName?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (itemBigThumbUrl?.hashCode() ?: 0)
            result = 31 * result + (propertiesDetail?.hashCode() ?: 0)
            result = 31 * result + (postPaymentType?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * This wraps the list under the JSON key "items". Gson can still leave items null when reading
     * JSON that lacks that key, despite the non-null type.
     */
    data class BodySubmitResell(
        @SerializedName("items") val items: List<BodySubmitResellItem>
    )

}

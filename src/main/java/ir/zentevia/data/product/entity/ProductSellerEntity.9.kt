package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * This class acts only as a namespace for the nested response type, mirroring
 * ProductSellerModel.ItemPaidDetails on the domain side.
 */
class ProductSellerEntity {

    data class ItemPaidDetails(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("cat_id")
        val catId: Int?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("delayed_days")
        var delayedDays: Int?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("id_purchaser")
        val purchaserId: Long?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_delayed_accepted")
        val isDelayedAccepted: Boolean?,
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
        @SerializedName("no_of_want_if_fp")
        val noOfWantIfFp: Int?,
        @SerializedName("note_id")
        var noteId: Long?,
        @SerializedName("number_of_view")
        val numberOfView: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("post_price")
        val postPrice: Int?,
        @SerializedName("post_receipt_number")
        val postReceipt: String?,
        @SerializedName("post_remain_time_second")
        val postRemainTimeSecond: Long?,
        @SerializedName("postRemainTimeValue")
        val postRemainTimeValue: Int?,
        @SerializedName("post_type_id")
        val postTypeId: Int?,
        @SerializedName("post_type_title")
        val postTypeTitle: String?,
        @SerializedName("purchase_status_code")
        val purchaseStatusCode: Int?,
        @SerializedName("purchaseStatusText")
        val purchaseStatusText: String?,
        @SerializedName("purchaser_address_id")
        val purchaserAddressId: Int?,
        @SerializedName("purchaser_username")
        val purchaserUsername: String?,
        @SerializedName("refund_post_req_amount")
        var refundPostReqAmount: Int?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("sale_order_id")
        val orderId: Long?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("showPostBySeller")
        val showPostBySeller: Boolean?,
        @SerializedName("showRequestPost")
        val showRequestPost: Boolean?,
        @SerializedName("sold_price")
        val soldPrice: Int?,
        @SerializedName("ss_ready_to_ship")
        val isReadyToShip: Boolean?,
        @SerializedName("ssdispute")
        val ssdispute: Boolean?,
        @SerializedName("post_remain_time")
        val postRemainTime: String?,
        @SerializedName("showCancelPost")
        val showCancelPost: Boolean?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("detail_price_description")
        val propertiesDetail: String?,
        @SerializedName("postPaymentType")
        val postPaymentType: String?
    ) : ResponseObject<ProductSellerModel.ItemPaidDetails> {

        // The domain model's trailing parameters keep their default values.
        override fun toDomain(): ProductSellerModel.ItemPaidDetails {
            // Positional arguments: this list must match the domain constructor's parameter order
            // one for one. Neighbouring fields share types (many Int, Long and Boolean in a row),
            // so a swap or insertion still compiles and silently moves values into the wrong
            // fields, for example discountPercent landing in delayedDays.
            return ProductSellerModel.ItemPaidDetails(
                auctionBidCount ?: 0,
                auctionOrFixPriceId ?: 0,
                catId ?: 0,
                date ?: "",
                delayedDays ?: 0,
                discountPercent ?: 0,
                purchaserId ?: 0,
                purPayItemId ?: 0,
                isAuction ?: false,
                isDelayedAccepted ?: false,
                isSold ?: false,
                itemLink ?: "",
                itemSmallThumbUrl ?: "",
                itemType ?: 0,
                mainImage ?: "",
                noOfWantIfFp ?: 0,
                noteId ?: 0,
                numberOfView ?: 0,
                oldPrice ?: 0,
                postPrice ?: 0,
                postReceipt ?: "",
                postRemainTimeSecond ?: 0,
                postRemainTimeValue ?: 0,
                postTypeId ?: 0,
                postTypeTitle ?: "",
                purchaseStatusCode ?: 0,
                purchaseStatusText ?: "",
                purchaserAddressId ?: 0,
                purchaserUsername ?: "",
                refundPostReqAmount ?: 0,
                remainSecondAmazing ?: 0,
                remainSeconds ?: 0,
                remainSecondsDiscount ?: 0,
                remainTimeIsCritical ?: false,
                orderId ?: 0,
                sellerId ?: 0,
                showPostBySeller ?: false,
                showRequestPost ?: false,
                soldPrice ?: 0,
                isReadyToShip ?: false,
                ssdispute ?: false,
                postRemainTime ?: "",
                showCancelPost ?: false,
                message ?: "",
                id ?: 0,
                itemName ?: "",
                price ?: 0,
                itemBigThumbUrl ?: "",
                propertiesDetail ?: "",
                postPaymentType ?: ""
            )
        }
    }
}

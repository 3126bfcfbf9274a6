package ir.zentevia.data.product.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel
import kotlinx.parcelize.Parcelize
import org.jetbrains.annotations.Nullable

/**
 * Container only; the nested types are the JSON response shapes for seller product screens, each
 * mapped field by field to its ProductSellerModel counterpart.
 */
class ProductSellerEntity {

    /**
     * Kept from shrinking so Gson can still match fields by the serialized names after
     * minification. forLanding is the only non-null field; when the key is absent Gson leaves it
     * false, since it bypasses the constructor.
     */
    @Keep
    @Parcelize
    data class WaitToPayLandingEntity(
        @SerializedName("address_id")
        @Nullable
        val addressId: Long?,
        @SerializedName("biz_type")
        @Nullable
        val bizType: String?,
        @SerializedName("discount_percent")
        @Nullable
        val discountPercent: Int?,
        @SerializedName("end_date")
        @Nullable
        val endDate: String?,
        @SerializedName("forLanding")
        val forLanding: Boolean,
        @SerializedName("item_big_thumb_url")
        @Nullable
        val itemBigThumbUrl: String?,
        @SerializedName("item_id")
        @Nullable
        val itemId: Long?,
        @SerializedName("item_name")
        @Nullable
        val itemName: String?,
        @SerializedName("item_price")
        @Nullable
        val itemPrice: Int?,
        @SerializedName("item_status")
        @Nullable
        val itemStatus: String?,
        @SerializedName("note_id")
        @Nullable
        val noteId: Long?
    ) : Parcelable

    /**
     * Parcelable so it can travel in a Bundle or Intent; every field is nullable because the
     * server may omit either key.
     */
    @Keep
    @Parcelize
    data class MessageDataEntity(
        @SerializedName("text")
        @Nullable
        val text: String?,
        @SerializedName("title")
        @Nullable
        val title: String?
    ) : Parcelable, ResponseObject<ProductSellerModel.MessageData> {
        /**
         * The JSON key "text" becomes message in the domain model; both values may be null and
         * pass through unchanged.
         */
        override fun toDomain() = ProductSellerModel.MessageData(
            message = text,
            title = title
        )
    }

    /**
     * Not a data class, so instances compare by identity and have no generated copy or toString;
     * hasBuyerRequest and noteId are var and may be reassigned after Gson fills them. Gson sets
     * fields directly, so a key missing from the JSON leaves the field null regardless of the
     * declared type.
     */
    class WaitForPay(
        @SerializedName("auction_bid_count")
        @Nullable
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        @Nullable
        val auctionOrFixPriceId: Long?,
        @SerializedName("bid_number")
        @Nullable
        val bidNumber: Int?,
        @SerializedName("cat_id")
        @Nullable
        val catId: Int?,
        @SerializedName("discount_percent")
        @Nullable
        val discountPercent: Int?,
        @SerializedName("end_date")
        @Nullable
        val endDate: String?,
        @SerializedName("has_buyer_request")
        @Nullable
        var hasBuyerRequest: Int?,
        @SerializedName("is_accepted")
        @Nullable
        val isAccepted: Boolean?,
        @SerializedName("is_auction")
        @Nullable
        val isAuction: Boolean?,
        @SerializedName("is_sold")
        @Nullable
        val isSold: Boolean?,
        @SerializedName("item_link")
        @Nullable
        val itemLink: String?,
        @SerializedName("item_small_thumb_url")
        @Nullable
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        @Nullable
        val itemType: Int?,
        @SerializedName("main_image")
        @Nullable
        val mainImage: String?,
        @SerializedName("note_id")
        @Nullable
        var noteId: Long?,
        @SerializedName("old_price")
        @Nullable
        val oldPrice: Int?
    ) : ResponseObject<ProductSellerModel.WaitToPay> {
        // The response carries no category name, review flag or internal post price, so these are
        // filled with fixed defaults ("", false, 0); callers cannot tell a real zero price from an
        // absent one. Every other field is copied as is, nulls included.
        override fun toDomain() = ProductSellerModel.WaitToPay(
            auctionBidCount = auctionBidCount,
            auctionOrFixPriceId = auctionOrFixPriceId,
            bidNumber = bidNumber,
            categoryId = catId,
            discountPercent = discountPercent,
            endDate = endDate,
            hasBuyerRequest = hasBuyerRequest,
            isAccepted = isAccepted,
            isAuction = isAuction,
            isSold = isSold,
            itemLink = itemLink,
            itemSmallThumbUrl = itemSmallThumbUrl,
            itemType = itemType,
            mainImage = mainImage,
            noteId = noteId,
            oldPrice = oldPrice,
            categoryName = "",
            isWaitToCheckOrAccept = false,
            internalPostPrice = 0
        )
    }

    data class ItemReady(
        @SerializedName("allow_best_offer")
        @Nullable
        var allowBestOffer: Boolean?,
        @SerializedName("auction_bid_count")
        @Nullable
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        @Nullable
        val auctionOrFixPriceId: Long?,
        @SerializedName("buy_now_price")
        @Nullable
        var buyNowPrice: Int?,
        @SerializedName("cat_id")
        @Nullable
        val catId: Int?,
        @SerializedName("discount_percent")
        @Nullable
        var discountPercent: Int?,
        @SerializedName("external_post_price")
        @Nullable
        val externalPostPrice: Int?,
        @SerializedName("has_bid")
        @Nullable
        val hasBid: Boolean?,
        @SerializedName("image_quality_type")
        @Nullable
        val imageQualityType: Int?,
        @SerializedName("internal_post_price")
        @Nullable
        val internalPostPrice: Int?,
        @SerializedName("is_auction")
        @Nullable
        val isAuction: Boolean?,
        @SerializedName("is_available")
        @Nullable
        var isAvailable: Boolean?,
        @SerializedName("is_editable")
        @Nullable
        val isEditable: Boolean?,
        @SerializedName("is_private")
        @Nullable
        val isPrivate: Boolean?,
        @SerializedName("is_sold")
        @Nullable
        val isSold: Boolean?,
        @SerializedName("is_started")
        @Nullable
        val isStarted: Boolean?,
        @SerializedName("item_link")
        @Nullable
        val itemLink: String?,
        @SerializedName("item_small_thumb_url")
        @Nullable
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        @Nullable
        val itemType: Int?,
        @SerializedName("lock")
        @Nullable
        val lock: Boolean?,
        @SerializedName("lock_reason")
        @Nullable
        val lockReason: String?,
        @SerializedName("main_image")
        @Nullable
        val mainImage: String?,
        @SerializedName("note_id")
        @Nullable
        var noteId: Long?,
        @SerializedName("number_of_remain")
        @Nullable
        var numberOfRemain: Int?,
        @SerializedName("number_of_view")
        @Nullable
        val numberOfView: Int?,
        @SerializedName("old_price")
        @Nullable
        var oldPrice: Int?,
        @SerializedName("passkerayeh")
        @Nullable
        val passkerayeh: Boolean?,
        @SerializedName("purchaser_name")
        @Nullable
        val purchaserName: String?,
        @SerializedName("purchaser_uid")
        @Nullable
        val purchaserUid: Int?,
        @SerializedName("remain_second_amazing")
        @Nullable
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds")
        @Nullable
        val remainSeconds: Long?,
        @SerializedName("remain_seconds_discount")
        @Nullable
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        @Nullable
        val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_id")
        @Nullable
        val sellerId: Int?,
        @SerializedName("start_price")
        @Nullable
        val startPrice: Int?,
        @SerializedName("reserve_price")
        @Nullable
        var reservePrice: Int?,
        @SerializedName("postPaymentType")
        @Nullable
        var postPaymentType: Int?,
        @SerializedName("weight_text")
        @Nullable
        val weight: String?,
        @SerializedName("id")
        @Nullable
        val id: Long?,
        @SerializedName("item_name")
        @Nullable
        var itemName: String?,
        @SerializedName("price")
        @Nullable
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        @Nullable
        val itemBigThumbUrl: String?,
        @SerializedName("remain_seconds_to_begin")
        @Nullable
        val secondsToBeginAuction: Long?,
        @SerializedName("is_checked_by_admin")
        @Nullable
        val isConfirmedByAdmin: Boolean?,
        @SerializedName("allow_lock_check_request")
        @Nullable
        val allowLockCheckRequest: Boolean?,
    ) : ResponseObject<ProductSellerModel.ItemReady>
}

package ir.zentevia.data.discount.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.discount.entity.DiscountSellerModel

/**
 * Has no members of its own and only groups the nested payload classes under one name.
 */
class DiscountSellerEntity {
    data class ItemSeller(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixPriceId: Long?,
        @SerializedName("cat_id")
        val catId: Int?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("id_lower_price_offer")
        val lowerPriceOfferId: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_sold")
        val isSold: Boolean?,
        @SerializedName("item_link")
        val itemLink: String?,
        @SerializedName("item_small_thumb_url")
        val itemSmallThumbUrl: String?,
        @SerializedName("item_type")
        val itemType: Int?,
        @SerializedName("lower_price")
        val lowerPrice: Int?,
        @SerializedName("main_image")
        val mainImage: String?,
        @SerializedName("note_id")
        var noteId: Long?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("pay_remain_seconds")
        val payRemainSeconds: Long?,
        @SerializedName("post_price")
        val postPrice: Int?,
        @SerializedName("purchaser_city")
        val purchaserCity: String?,
        @SerializedName("purchaser_username")
        val purchaserUsername: String?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("requested_count")
        val requestedCount: Int?,
        @SerializedName("respond_remain_seconds")
        val respondRemainSeconds: Long?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("status")
        var status: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
        @SerializedName("is_seller_request")
        val hasSellerRequest: Boolean?,
        @SerializedName("description")
        val desc: String?
    ) : ResponseObject<DiscountSellerModel.ItemSeller> {

        // Builds the domain item field by field with an elvis default for each property. For
        // example, a response without price gives price 0, and one with purchaser_city null gives
        // an empty string. Because of this, the domain model cannot tell a missing value apart
        // from a real 0, false or empty string.
        override fun toDomain() = DiscountSellerModel.ItemSeller(
            auctionBidCount = auctionBidCount ?: 0,
            auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
            catId = catId ?: 0,
            discountPercent = discountPercent ?: 0,
            lowerPriceOfferId = lowerPriceOfferId ?: 0,
            isAuction = isAuction ?: false,
            isSold = isSold ?: false,
            itemLink = itemLink ?: "",
            itemSmallThumbUrl = itemSmallThumbUrl ?: "",
            itemType = itemType ?: 0,
            lowerPrice = lowerPrice ?: 0,
            mainImage = mainImage ?: "",
            noteId = noteId ?: 0,
            oldPrice = oldPrice ?: 0,
            payRemainSeconds = payRemainSeconds ?: 0,
            postPrice = postPrice ?: 0,
            purchaserCity = purchaserCity ?: "",
            purchaserUsername = purchaserUsername ?: "",
            remainSecondAmazing = remainSecondAmazing ?: 0,
            remainSeconds = remainSeconds ?: 0,
            remainSecondsDiscount = remainSecondsDiscount ?: 0,
            remainTimeIsCritical = remainTimeIsCritical ?: false,
            requestedCount = requestedCount ?: 0,
            respondRemainSeconds = respondRemainSeconds ?: 0,
            sellerId = sellerId ?: 0,
            status = status ?: 0,
            id = id ?: 0,
            itemName = itemName ?: "",
            price = price ?: 0,
            itemBigThumbUrl = itemBigThumbUrl ?: "",
            hasSellerRequest = hasSellerRequest ?: false,
            desc = desc ?: ""
        )


    }

    /**
     * All fields are non-null, so a caller must supply a value for each one. ids is written under
     * the key id_item as a list and may be empty, since nothing here checks its size.
     */
    data class BodySubmit(
        @SerializedName("id_item")
        var ids: List<Long>,
        @SerializedName("discount_percent")
        var percent: Int,
        @SerializedName("duration")
        var duration: Int,
    )

    /**
     * price is written under the key seller_price, and isAccepted is sent as is_accepted.
     * lowerPriceOfferId uses the same key as ItemSeller.lowerPriceOfferId.
     */
    data class BodyAnswerSeller(
        @SerializedName("id_lower_price_offer")
        val lowerPriceOfferId: Long,
        @SerializedName("is_accepted")
        val isAccepted: Boolean,
        @SerializedName("seller_price")
        val price: Int,
        @SerializedName("duration")
        val duration: Int,
    )

    /**
     * Start and end are kept as separate date and time strings exactly as received; nothing in
     * this class parses or checks them.
     */
    data class ItemHistory(
        @SerializedName("discount_active")
        val discountActive: Boolean?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("id_item")
        val idItem: Long?,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("start_time")
        val startTime: String?
    ) : ResponseObject<DiscountSellerModel.ItemHistory> {

        override fun toDomain() = DiscountSellerModel.ItemHistory(
            discountActive = discountActive ?: false,
            discountPercent = discountPercent ?: 0,
            endDate = endDate ?: "",
            endTime = endTime ?: "",
            id = id ?: 0,
            idItem = idItem ?: 0,
            startDate = startDate ?: "",
            startTime = startTime ?: "",
        )


    }
}

package ir.zentevia.data.discount.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.discount.entity.DiscountModel

/**
 * Has no members of its own and only groups the nested types, so they are referred to as
 * DiscountEntity.Item and so on.
 */
class DiscountEntity {

    /**
     * Every property is nullable, so a key that is absent or null in the response stays null here
     * instead of failing parsing. The properties isAccepted, itemName, price and sellerPrice are
     * var, so they can be changed after parsing.
     */
    data class Item(
            @SerializedName("accepted_date")
            val acceptedDate: String?,
            @SerializedName("auction_bid_count")
            val auctionBidCount: Int?,
            @SerializedName("auction_or_fixprice_id")
            val auctionOrFixPriceId: Long?,
            @SerializedName("cat_id")
            val catId: Long?,
            @SerializedName("category_code")
            val categoryCode: Int?,
            @SerializedName("category_name")
            val categoryName: String?,
            @SerializedName("discount_percent")
            val discountPercent: Int?,
            @SerializedName("id_lower_price_offer")
            val lowerPriceOfferId: Long?,
            @SerializedName("id_store")
            val idStore: Int?,
            @SerializedName("is_accepted")
            var isAccepted: Int?,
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
            @SerializedName("main_image_url")
            val mainImageUrl: String?,
            @SerializedName("number_of_want")
            val numberOfWant: Int?,
            @SerializedName("old_price")
            val oldPrice: Int?,
            @SerializedName("remain_second_amazing")
            val remainSecondAmazing: Int?,
            @SerializedName("remain_seconds")
            val remainSeconds: Int?,
            @SerializedName("remain_seconds_discount")
            val remainSecondsDiscount: Int?,
            @SerializedName("remain_time_is_critical")
            val remainTimeIsCritical: Boolean?,
            @SerializedName("remain_time_lower_price")
            val remainTimeLowerPrice: String?,
            @SerializedName("remain_time_lower_price_title")
            val remainTimeLowerPriceTitle: String?,
            @SerializedName("remain_time_second_lower_price")
            val remainTimeSecondLowerPrice: Int?,
            @SerializedName("seller_id")
            val sellerId: Long?,
            @SerializedName("seller_username")
            val sellerUsername: String?,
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
            @SerializedName("seller_price")
            var sellerPrice: Int?
    ) : ResponseObject<DiscountModel.Item> {
        // Replaces each null with a fixed default: empty string for text, 0 for numbers and false
        // for flags. For example, a response with "is_sold": null and no "lower_price" key gives
        // isSold = false and lowerPrice = 0. Because of this, the domain model cannot tell a
        // missing value from a real zero, empty or false value.
        override fun toDomain(): DiscountModel.Item {
            // Reads the var properties at the moment of the call, so any change made to
            // isAccepted, itemName, price or sellerPrice before calling shows up in the returned
            // model.
            return DiscountModel.Item(
                    acceptedDate = acceptedDate ?: "",
                    auctionBidCount = auctionBidCount ?: 0,
                    auctionOrFixPriceId = auctionOrFixPriceId ?: 0,
                    catId = catId ?: 0,
                    categoryCode = categoryCode ?: 0,
                    categoryName = categoryName ?: "",
                    discountPercent = discountPercent ?: 0,
                    lowerPriceOfferId = lowerPriceOfferId ?: 0,
                    idStore = idStore ?: 0,
                    isAccepted = isAccepted ?: 0,
                    isAuction = isAuction ?: false,
                    isSold = isSold ?: false,
                    itemLink = itemLink ?: "",
                    itemSmallThumbUrl = itemSmallThumbUrl ?: "",
                    itemType = itemType ?: 0,
                    lowerPrice = lowerPrice ?: 0,
                    mainImage = mainImage ?: "",
                    numberOfWant = numberOfWant ?: 0,
                    oldPrice = oldPrice ?: 0,
                    remainSecondAmazing = remainSecondAmazing ?: 0,
                    remainSeconds = remainSeconds ?: 0,
                    remainSecondsDiscount = remainSecondsDiscount ?: 0,
                    remainTimeIsCritical = remainTimeIsCritical ?: false,
                    remainTimeLowerPrice = remainTimeLowerPrice ?: "",
                    remainTimeLowerPriceTitle = remainTimeLowerPriceTitle ?: "",
                    remainTimeSecondLowerPrice = remainTimeSecondLowerPrice ?: 0,
                    sellerId = sellerId ?: 0,
                    sellerUsername = sellerUsername ?: "",
                    id = id ?: 0,
                    itemName = itemName ?: "",
                    price = price ?: 0,
                    itemBigThumbUrl = itemBigThumbUrl ?: "",
                    hasSellerRequest = hasSellerRequest ?: false,
                    sellerPrice = sellerPrice ?: 0
            )
        }

    }

    /**
     * The JSON keys come from the annotations, not from the property names: count is sent as
     * "number_of_want" and desc as "description". Renaming a property does not change what is
     * sent, but editing an annotation does.
     */
    data class BodyRequestDiscount(
            @SerializedName("amount")
            val amount: Int,
            @SerializedName("price")
            val price: Int,
            @SerializedName("number_of_want")
            val count: Int,
            @SerializedName("id_auction_or_fixprice")
            val auctionOrFixPriceId: Long,
            @SerializedName("description")
            val desc: String)

    /**
     * discountRequestId is written under "id_lower_price_offer", the same key that Item reads into
     * lowerPriceOfferId. Here "is_accepted" is sent as a Boolean, while Item parses the same key
     * as an Int.
     */
    data class BodyItemToCart(
            @SerializedName("id_lower_price_offer")
            val discountRequestId: Long,
            @SerializedName("is_accepted")
            val isAccept: Boolean,
            @SerializedName("price")
            val price: Int
    )

}

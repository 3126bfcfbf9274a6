package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

// Nested models for resell submissions, resell bodies and resell items,
// with their conversion to domain models.
class ProductSellerEntity {

    /**
     * Body for a resell submission. The JSON keys ("iditem", "idpurchasepayItem") differ from the
     * ones BodyResellItem sends for the same two ids, so each body must keep its own annotations.
     */
    data class BodySubmitResellItem(
        @SerializedName("iditem")
        val itemId: Long,
        @SerializedName("idpurchasepayItem")
        val purPayItemId: Long,
        @SerializedName("itemName")
        val itemName: String
    )

    /**
     * Response listing the item ids that succeeded ("okItems") and failed ("notOkItems") in a
     * resell submission.
     */
    data class ItemSubmitResell(
        @SerializedName("okItems")
        val successfulItems: List<Long>?,
        @SerializedName("notOkItems")
        val unsuccessfulItems: List<Long>?
    ) : ResponseObject<ProductSellerModel.ItemSubmitResell> {
        /**
         * Both lists may be absent in the response; each becomes an empty list, so the domain
         * model never holds null. An empty successfulItems may mean "none succeeded" or "field
         * missing".
         */
        override fun toDomain(): ProductSellerModel.ItemSubmitResell {
            return ProductSellerModel.ItemSubmitResell(
                successfulItems = successfulItems.orEmpty(),
                unsuccessfulItems = unsuccessfulItems.orEmpty()
            )
        }
    }

    /**
     * Request body whose items are sent under the "SaveFaktorItem" key. The list is non-null, and
     * an empty list is serialized as an empty JSON array.
     */
    data class BodyResell(
        @SerializedName("SaveFaktorItem")
        val items: List<BodyResellItem>
    )

    /**
     * The key casing ("id_item", "Id_purpayitem") has to match the server exactly, because Gson
     * uses these names as given.
     */
    data class BodyResellItem(
        @SerializedName("id_item")
        val itemId: Long,
        @SerializedName("Id_purpayitem")
        val purPayItemId: Long,
    )

    data class ItemResell(
        @SerializedName("auction_bid_count")
        val auctionBidCount: Int?,
        @SerializedName("auction_or_fixPrice_Change")
        val auctionOrFixPriceChange: String?,
        @SerializedName("auction_or_fixprice_id")
        val auctionOrFixpriceId: Int?,
        @SerializedName("cat_id")
        val catId: Long?,
        @SerializedName("current_price")
        val currentPrice: Int?,
        @SerializedName("discount_percent")
        val discountPercent: Int?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("id_services_relist_faktor")
        val reLisId: Long?,
        @SerializedName("is_auction")
        val isAuction: Boolean?,
        @SerializedName("is_damaged_auction")
        val isDamagedAuction: Boolean?,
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
        @SerializedName("new_relist_price_change")
        val newRelistPriceChange: Int?,
        @SerializedName("new_reservePrice_Change")
        val newReservePriceChange: Int?,
        @SerializedName("old_price")
        val oldPrice: Int?,
        @SerializedName("old_reserve_price")
        val oldReservePrice: Int?,
        @SerializedName("relist_count")
        val relistCount: Int?,
        @SerializedName("relist_price")
        val relistPrice: Int?,
        @SerializedName("new_reserve_VAT")
        val new_reserve_VAT: Int?,
        @SerializedName("new_relist_VAT")
        val new_relist_VAT: Int?,
        @SerializedName("remain_second_amazing")
        val remainSecondAmazing: Int?,
        @SerializedName("remain_seconds")
        val remainSeconds: Int?,
        @SerializedName("remain_seconds_discount")
        val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical")
        val remainTimeIsCritical: Boolean?,
        @SerializedName("reserve_price")
        val reservePrice: Int?,
        @SerializedName("seller_id")
        val sellerId: Int?,
        @SerializedName("start_price_ifa")
        val startPriceIfa: Int?,
        @SerializedName("start_price_ifa_change")
        val startPriceIfaChange: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_big_thumb_url")
        val itemBigThumbUrl: String?,
    ) : ResponseObject<ProductSellerModel.ItemResell> {
        // Every null field maps to a neutral default: 0 for numbers and ids, false for flags, ""
        // for strings. A missing id or price therefore reaches the domain model as 0 and cannot be
        // told apart from a real zero.
        override fun toDomain(): ProductSellerModel.ItemResell {
            // VAT fields keep their raw JSON-style names here and are renamed to newReserveVat and
            // newRelistVat only in the domain model.
            return ProductSellerModel.ItemResell(
                auctionBidCount = auctionBidCount ?: 0,
                auctionOrFixPriceChange = auctionOrFixPriceChange.orEmpty(),
                auctionOrFixpriceId = auctionOrFixpriceId ?: 0,
                catId = catId ?: 0,
                currentPrice = currentPrice ?: 0,
                discountPercent = discountPercent ?: 0,
                purPayItemId = purPayItemId ?: 0,
                reLisId = reLisId ?: 0,
                isAuction = isAuction ?: false,
                isDamagedAuction = isDamagedAuction ?: false,
                isSold = isSold ?: false,
                itemLink = itemLink.orEmpty(),
                itemSmallThumbUrl = itemSmallThumbUrl.orEmpty(),
                itemType = itemType ?: 0,
                mainImage = mainImage.orEmpty(),
                newRelistPriceChange = newRelistPriceChange ?: 0,
                newReservePriceChange = newReservePriceChange ?: 0,
                oldPrice = oldPrice ?: 0,
                oldReservePrice = oldReservePrice ?: 0,
                relistCount = relistCount ?: 0,
                relistPrice = relistPrice ?: 0,
                newReserveVat = new_reserve_VAT ?: 0,
                newRelistVat = new_relist_VAT ?: 0,
                remainSecondAmazing = remainSecondAmazing ?: 0,
                remainSeconds = remainSeconds ?: 0,
                remainSecondsDiscount = remainSecondsDiscount ?: 0,
                remainTimeIsCritical = remainTimeIsCritical ?: false,
                reservePrice = reservePrice ?: 0,
                sellerId = sellerId ?: 0,
                startPriceIfa = startPriceIfa ?: 0,
                startPriceIfaChange = startPriceIfaChange ?: 0,
                id = id ?: 0,
                itemName = itemName.orEmpty(),
                price = price ?: 0,
                itemBigThumbUrl = itemBigThumbUrl.orEmpty()
            )
        }
    }
}

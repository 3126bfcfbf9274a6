package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

class ProductEntity {

    data class ItemListSlider(
        @SerializedName("auction_bid_count") val auctionBidCount: Int?,
        @SerializedName("auction_or_fixprice_id") val auctionOrFixPriceId: Int?,
        @SerializedName("cat_id") val catId: Long?,
        @SerializedName("discount_percent") val discountPercent: Int?,
        @SerializedName("id") val id: Long?,
        @SerializedName("is_auction") val isAuction: Boolean?,
        @SerializedName("is_free_shipping") val isFreeShipping: Boolean?,
        @SerializedName("is_paskerayeh") val isPaskerayeh: Boolean?,
        @SerializedName("is_sold") val isSold: Boolean?,
        @SerializedName("item_big_thumb_url") val itemBigThumbUrl: String?,
        @SerializedName("item_name") val itemName: String?,
        @SerializedName("item_type") val itemType: Int?,
        @SerializedName("old_price") val oldPrice: Int?,
        @SerializedName("price") val price: Int?,
        @SerializedName("remain_seconds") val remainSeconds: Long?,
        @SerializedName("remain_seconds_discount") val remainSecondsDiscount: Int?,
        @SerializedName("remain_time_is_critical") val remainTimeIsCritical: Boolean?,
        @SerializedName("seller_id") val sellerId: Long?,
        @SerializedName("show_remain_time") val showRemainTime: Boolean?,
        @SerializedName("category_name") val catName: String?,
        @SerializedName("typeValue") val typeValue: Int?,
        @SerializedName("item_condition_text") val condition: String?
    ) : ResponseObject<ProductModel.ItemListSlider> {
        // Maps each null to a neutral default (0, false or ""), so the domain model never sees
        // null. A missing id therefore becomes 0, which callers cannot tell apart from a real
        // zero. Arguments are positional and must stay in the constructor order of
        // ProductModel.ItemListSlider.
        override fun toDomain() = ProductModel.ItemListSlider(
            auctionBidCount ?: 0,
            auctionOrFixPriceId ?: 0,
            catId ?: 0,
            discountPercent ?: 0,
            id ?: 0,
            isAuction ?: false,
            isFreeShipping ?: false,
            isPaskerayeh ?: false,
            isSold ?: false,
            itemBigThumbUrl ?: "",
            itemName ?: "",
            itemType ?: 0,
            oldPrice ?: 0,
            price ?: 0,
            remainSeconds ?: 0,
            remainSecondsDiscount ?: 0,
            remainTimeIsCritical ?: false,
            sellerId ?: 0,
            showRemainTime ?: false,
            catName ?: "",
            typeValue ?: 0,
            condition ?: ""

        )

    }

    /**
     * Request body for reporting an item. Fields are non-null, so callers must supply every value.
     * The serialized key names are what the server expects, not the Kotlin property names.
     */
    data class BodyReportViolations(
        @SerializedName("id_item") val itemId: Long,
        @SerializedName("abuse_title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("sender_name") val username: String,
        @SerializedName("sender_mail") val email: String,
    )

}

package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

// The Detail class of ProductEntity, with its nested Price and PropertyTitle classes,
// holds the product detail fields and converts them to domain models.
class ProductEntity {

    /**
     * Every field is nullable with a null default, so a key missing from the response leaves its
     * field null instead of failing parsing.
     */
    class Detail : ResponseObject<ProductModel.Detail> {
        @SerializedName("id")
        val id: Long? = null

        @SerializedName("check_item_in_manage")
        val checkItemInManage: Boolean? = null

        @SerializedName("allow_best_offer")
        val allowBestOffer: Boolean? = null

        /**
         * The JSON key is spelled "alopaykprice", which differs from the property name; the
         * serialized name has to match what the response sends, or Gson leaves the field null.
         */
        @SerializedName("alopaykprice")
        val alopayPrice: Int? = null

        @SerializedName("auction_bid_count")
        val auctionBidCount: Int? = null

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

        @SerializedName("file_name")
        val fileName: String? = null

        @SerializedName("fix_price")
        val fixPrice: Int? = null

        @SerializedName("image5")
        val image5: String? = null

        @SerializedName("is_seller_lock")
        var isSellerLock: Boolean? = null

        @SerializedName("isfollowedbyuser")
        var isFollowedByUser: Boolean? = null

        @SerializedName("remain_seconds")
        var remainSeconds: Long? = null

        @SerializedName("seller_vacation_end_date")
        var sellerVacationEndDate: String? = null

        /**
         * The JSON key "deadLineSellerPost" is mapped to a property with a different name.
         * Renaming either side alone breaks the binding.
         */
        @SerializedName("deadLineSellerPost")
        var shippingPostSeller: String? = null

        @SerializedName("visitor_bid_price")
        var userBidPrice: Int? = null

        @SerializedName("reserve_confirm")
        var reserveConfirm: Boolean? = null

        @SerializedName("relist_count")
        var reListCount: Int? = null

        /**
         * This key contains hyphens, so it can only be bound through SerializedName and never
         * through a plain Kotlin property name.
         */
        @SerializedName("sold-date-persian")
        var persianSoldDate: String? = null

        data class Price(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("iditem")
            val itemId: Long?,
            @SerializedName("price")
            val price: Int?,
            @SerializedName("old_price")
            val oldPrice: Int?,
            @SerializedName("count_of_item")
            val count: Int?,
            @SerializedName("set_default")
            var isDefault: Boolean?,
            @SerializedName("color_title")
            val colorTitle: String?,
            @SerializedName("color_code")
            val colorCode: String?,
            @SerializedName("color_id")
            val colorId: Long?,
            @SerializedName("garanty_title")
            val guarantyTitle: String?,
            @SerializedName("garanty_id")
            val guarantyId: Long?,
            @SerializedName("size_title")
            val sizeTitle: String?,
            @SerializedName("size_id")
            val sizeId: Long?
        ) : ResponseObject<ProductModel.Detail.Price> {

            /**
             * Each missing field maps to a fixed default: ids, prices and counts to 0, isDefault
             * to false, and titles and the color code to an empty string. The domain Price
             * therefore never holds null, and a 0 price cannot be told apart from an absent one.
             */
            override fun toDomain(): ProductModel.Detail.Price = ProductModel.Detail.Price(
                id ?: 0,
                itemId ?: 0,
                price ?: 0,
                oldPrice ?: 0,
                count ?: 0,
                isDefault ?: false,
                colorTitle.orEmpty(),
                colorCode.orEmpty(),
                colorId ?: 0,
                guarantyTitle.orEmpty(),
                guarantyId ?: 0,
                sizeTitle.orEmpty(),
                sizeId ?: 0
            )
        }

        /**
         * These keys are camelCase ("sizeTitle"), while Price uses snake_case ("size_title") for
         * the same titles. Each class must keep the spelling of its own payload.
         */
        data class PropertyTitle(
            @SerializedName("sizeTitle")
            var size: String?,
            @SerializedName("colorTitle")
            var color: String?,
            @SerializedName("garantyTitle")
            var guaranty: String?
        ) : ResponseObject<ProductModel.Detail.PropertyTitle> {
            /**
             * A missing title becomes an empty string, so the domain PropertyTitle never carries
             * null.
             */
            override fun toDomain() = ProductModel.Detail.PropertyTitle(
                size.orEmpty(),
                color.orEmpty(),
                guaranty.orEmpty()
            )
        }
    }
}

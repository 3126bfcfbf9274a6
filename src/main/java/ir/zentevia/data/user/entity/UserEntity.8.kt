package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

/**
 * Container namespace for user response types; holds no state of its own, only nested entities
 * that map to UserModel counterparts.
 */
class UserEntity {
    // Item point fields as deserialized from a response; missing values become empty strings,
    // zero or false when mapped to the domain model.
    data class ItemPoint(
        @SerializedName("auction_or_fix_price")
        val auctionOrFixPrice: String?,
        @SerializedName("best_offer_if_fp")
        val bestOfferIfFp: Boolean?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("end_price")
        val endPrice: String?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("id_feedback_privacy")
        val feedbackPrivacyId: Long?,
        @SerializedName("id_item")
        val itemId: Long?,
        @SerializedName("id_pur_pay_item")
        val purPayItemId: Long?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("number_of_want")
        val numberOfWant: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("purchase_date")
        val purchaseDate: String?,
        @SerializedName("purchaser_id")
        val purchaserId: Long?,
        @SerializedName("purchaser_total_score")
        val purchaserTotalScore: Int?,
        @SerializedName("purchaser_username")
        val purchaserUsername: String?,
        @SerializedName("seller_fb_desc")
        val sellerFbDesc: String?,
        @SerializedName("seller_fb_score")
        val sellerFbScore: Int?,
        @SerializedName("seller_id")
        val sellerId: Long?,
        @SerializedName("seller_total_score")
        val sellerTotalScore: Int?,
        @SerializedName("seller_username")
        val sellerUsername: String?,
        @SerializedName("show_info")
        val showInfo: Boolean?,
        @SerializedName("sold_price")
        val soldPrice: Int?,
        @SerializedName("total_price")
        val totalPrice: Int?,
        @SerializedName("purchaser_star_icon")
        val iconStarPurchaser: String?,
        @SerializedName("seller_star_icon")
        val iconStarSeller: String?
    ) : ResponseObject<UserModel.ItemPoint> {
        // Arguments are positional, so their order must match the UserModel.ItemPoint constructor
        // exactly; reordering fields here or there silently swaps same-typed values such as the
        // Long ids or the Int scores and prices. Every null becomes a neutral default, so a
        // missing id reads as 0 and a missing flag as false, and callers cannot tell an absent
        // value from a real zero or an explicit false.
        override fun toDomain() = UserModel.ItemPoint(
            auctionOrFixPrice.orEmpty(),
            bestOfferIfFp ?: false,
            date.orEmpty(),
            endPrice.orEmpty(),
            id ?: 0L,
            feedbackPrivacyId ?: 0L,
            itemId ?: 0L,
            purPayItemId ?: 0L,
            itemName.orEmpty(),
            numberOfWant ?: 0,
            price ?: 0,
            purchaseDate.orEmpty(),
            purchaserId ?: 0L,
            purchaserTotalScore ?: 0,
            purchaserUsername.orEmpty(),
            sellerFbDesc.orEmpty(),
            sellerFbScore ?: 0,
            sellerId ?: 0L,
            sellerTotalScore ?: 0,
            sellerUsername.orEmpty(),
            showInfo ?: false,
            soldPrice ?: 0,
            totalPrice ?: 0,
            iconStarPurchaser.orEmpty(),
            iconStarSeller.orEmpty()
        )
    }
}

/*
 * Describes one feedback record for a sale as read from JSON. Each property takes its value from
 * the JSON key named in its @SerializedName annotation, so the Kotlin name can differ from the
 * key: "id_item" fills itemId and "id_feedback_privacy" fills feedbackPrivacyId. The class holds
 * data only and has no methods of its own.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments. Built that way, its
 * strings are empty, numbers zero and flags false, which cannot be told apart from real zero or
 * false values.
 */
data class SellerFeedbackListResponse(
    @SerializedName("auction_or_fix_price")
    val auctionOrFixPrice: String = "",
    @SerializedName("best_offer_if_fp")
    val bestOfferIfFp: Boolean = false,
    @SerializedName("date")
    val date: String = "",
    @SerializedName("end_price")
    val endPrice: String = "",
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("id_feedback_privacy")
    val feedbackPrivacyId: Long = 0L,
    @SerializedName("id_item")
    val itemId: Long = 0,
    @SerializedName("id_pur_pay_item")
    val purPayItemId: Long = 0L,
    @SerializedName("item_name")
    val itemName: String = "",
    @SerializedName("number_of_want")
    val numberOfWant: Int = 0,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("purchase_date")
    val purchaseDate: String = "",
    @SerializedName("purchaser_id")
    val purchaserId: Long = 0L,
    @SerializedName("purchaser_total_score")
    val purchaserTotalScore: Int = 0,
    @SerializedName("purchaser_username")
    val purchaserUsername: String = "",
    @SerializedName("seller_fb_desc")
    val sellerFbDesc: String = "",
    @SerializedName("seller_fb_score")
    val sellerFbScore: Int = 0,
    @SerializedName("seller_id")
    val sellerId: Long = 0,
    @SerializedName("seller_total_score")
    val sellerTotalScore: Int = 0,
    @SerializedName("seller_username")
    val sellerUsername: String = "",
    @SerializedName("show_info")
    val showInfo: Boolean = false,
    @SerializedName("sold_price")
    val soldPrice: Int = 0,
    @SerializedName("total_price")
    val totalPrice: Int = 0,
)

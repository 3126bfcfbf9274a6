package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

data class SellerFeedbackListResponse(
    @c("auction_or_fix_price")
    val auctionOrFixPrice: String = "",
    @c("best_offer_if_fp")
    val bestOfferIfFp: Boolean = false,
    @c("date")
    val date: String = "",
    @c("end_price")
    val endPrice: String = "",
    @c("id")
    val id: Long = 0L,
    @c("id_feedback_privacy")
    val feedbackPrivacyId: Long = 0L,
    @c("id_item")
    val itemId: Long = 0,
    @c("id_pur_pay_item")
    val purPayItemId: Long = 0L,
    @c("item_name")
    val itemName: String = "",
    @c("number_of_want")
    val numberOfWant: Int = 0,
    @c("price")
    val price: Int = 0,
    @c("purchase_date")
    val purchaseDate: String = "",
    @c("purchaser_id")
    val purchaserId: Long = 0L,
    @c("purchaser_total_score")
    val purchaserTotalScore: Int = 0,
    @c("purchaser_username")
    val purchaserUsername: String = "",
    @c("seller_fb_desc")
    val sellerFbDesc: String = "",
    @c("seller_fb_score")
    val sellerFbScore: Int = 0,
    @c("seller_id")
    val sellerId: Long = 0,
    @c("seller_total_score")
    val sellerTotalScore: Int = 0,
    @c("seller_username")
    val sellerUsername: String = "",
    @c("show_info")
    val showInfo: Boolean = false,
    @c("sold_price")
    val soldPrice: Int = 0,
    @c("total_price")
    val totalPrice: Int = 0,
)

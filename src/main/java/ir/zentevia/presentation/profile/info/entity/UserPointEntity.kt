/*
 * Holds one purchase record from a user's profile: the item, its buyer and seller with their
 * scores and star icons, prices, dates and feedback.
 */
package ir.zentevia.presentation.profile.info.entity

/**
 * UserPointMapper fills these fields by position, so adding, removing or reordering a property
 * here means updating the argument order in the mapper too.
 */
data class UserPointEntity(
    val auctionOrFixPrice: String,
    val bestOfferIfFp: Boolean,
    val date: String,
    val endPrice: String,
    val id: Long,
    val feedbackPrivacyId: Long,
    val itemId: Long,
    val purPayItemId: Long,
    val itemName: String,
    val numberOfWant: Int,
    val price: Int,
    val purchaseDate: String,
    val purchaserId: Long,
    val purchaserTotalScore: Int,
    val purchaserUsername: String,
    val sellerFbDesc: String,
    val sellerFbScore: Int,
    val sellerId: Long,
    val sellerTotalScore: Int,
    val sellerUsername: String,
    val showInfo: Boolean,
    val soldPrice: Int,
    val totalPrice: Int,
    val iconStarPurchaser: String,
    val iconStarSeller: String,
)

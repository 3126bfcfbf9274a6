package ir.zentevia.domain.user.entity

// Nested data types describing item points and body points.
class UserModel {

    /**
     * Plain data holder with no validation; `type` is a free string and `pageNumber` carries no
     * range check, so callers must agree on accepted values.
     */
    data class BodyPoint(val sellerId:Long,val type: String,val pageNumber:Int)
    /**
     * Amounts are mixed: `endPrice` is text while `price`, `soldPrice` and `totalPrice` are Int,
     * so arithmetic needs conversion.
     */
    data class ItemPoint(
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
        val iconStarPurchaser:String,
        val iconStarSeller:String
    )
}

/*
 * Holds one seller listing's pricing, auction state and timers, seller feedback, images and sale
 * outcome. Every field is read-only except noteId, which can be reassigned after construction.
 * fetchedTime defaults to the wall-clock milliseconds at creation.
 */
package ir.zentevia.presentation.product.listSeller.entity

/**
 * Generated equality covers every constructor property, fetchedTime included, so two listings with
 * identical data built at different moments compare unequal unless fetchedTime is passed
 * explicitly.
 */
data class ProductSellerEntity(
    val auctionBidCount: Int,
    val auctionOrFixPrice: String,
    val categoryCode: Int,
    val city: String,
    val discountPercent: Int,
    val feedbackPositive: Double,
    val feedbackScoreTotal: Int,
    val id: Long,
    val idItem: Int,
    val isAuction: Boolean,
    val isFreeShipping: Boolean,
    val isPaskerayeh: Boolean,
    val itemBigThumbUrl: String,
    val itemLink: String,
    val itemName: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val itemTypeCode: Int,
    val mainImage: String,
    val oldPrice: Int,
    val postPaymentTypeTitle: String,
    val postPaymentType: Int,
    val price: Int,
    val remainSeconds: Long,
    val sellerId: Int,
    val sellerUsername: String,
    val typeValue: Int,
    val auctionOrFixPriceId: Long,
    val bidNumber: Int,
    val catId: Int,
    val date: String,
    val purPayItemId: Long,
    val isSold: Boolean,
    var noteId: Long,
    val numberOfView: Int,
    val purchaser: String,
    val remainSecondAmazing: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val sellerFbScore: Int,
    val soldPrice: Int,
    val time: String,
    val endDateAll: String,
    val lastBid: Int,
    val lock: Boolean,
    val reservePrice: Int,
    val ssrefund: String,
    val startPriceIfa: Int,
    val startTimeIntAll: String,
    val winnerUsername: String,
    val condition: String,
    val fetchedTime: Long = System.currentTimeMillis()
) {
    // Only price and oldPrice are compared; discountPercent is not read. For example, price 900
    // and oldPrice 1000 give true, while equal values give false.
    fun hasDiscount(): Boolean = this.price != this.oldPrice
}

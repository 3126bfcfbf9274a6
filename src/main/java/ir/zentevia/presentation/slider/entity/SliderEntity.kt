/*
 * Holds one slider product in presentation form; SliderEntityMapper fills every field except
 * fetchedTime, which defaults to the current wall-clock millis at construction.
 */
package ir.zentevia.presentation.slider.entity

/**
 * Data-class equality and hashing include fetchedTime, so the same product built at two different
 * moments counts as two entries in a Set.
 */
data class SliderEntity(
    val auctionBidCount:Int,
    val auctionOrFixPriceId: Int,
    val catId: Long,
    val discountPercent: Int,
    val id: Long,
    val isAuction: Boolean,
    val isFreeShipping: Boolean,
    val isPaskerayeh: Boolean,
    val isSold: Boolean,
    val itemBigThumbUrl: String,
    val itemName: String,
    @ItemType val itemType: Int,
    val oldPrice: Int,
    val price: Int,
    val remainSeconds: Long,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val sellerId: Long,
    val showRemainTime: Boolean,
    val catName: String ,
    @TypeValue val typeValue: Int,
    val condition: String,
    val fetchedTime: Long = System.currentTimeMillis(),
) {
    /**
     * True whenever price differs from oldPrice, even if price is higher; discountPercent is not
     * consulted.
     */
    fun hasDiscount() = price != oldPrice
}

/*
 * Holds the display model for one product row in the list. ProductListMapper fills it from the
 * domain item, and fetchedTime defaults to when the instance was created.
 */
package ir.zentevia.presentation.product.list.entity

/**
 * Several fields are var and feed equals and hashCode, so changing one while the entity sits in a
 * Set can break lookups.
 */
data class ProductListEntity(
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Int,
    val catId: Long,
    val discountPercent: Int,
    val id: Long,
    var isAuction: Boolean,
    var isFreeShipping: Boolean,
    var isPaskerayeh: Boolean,
    val isSold: Boolean,
    val itemBigThumbUrl: String?,
    val itemName: String?,
    val itemType: Int,
    val oldPrice: Int,
    val price: Int,
    val remainSeconds: Long,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val sellerId: Long,
    val showRemainTime: Boolean,
    val catName: String?,
    val typeValue: Int,
    val condition: String,
    val isFake: Boolean?,
    val fetchedTime: Long = System.currentTimeMillis()
) {
    /**
     * Any difference counts: price 100 with oldPrice 90 also returns true.
     */
    fun hasDiscount() = price != oldPrice
}

/*
 * Carries the data for one resell listing (auction state, prices, reserve and relist values,
 * countdown seconds, seller and links) and exposes it through the IMyEsamProductModel contract via
 * the overridden fields.
 */
package ir.zentevia.presentation.product.resell.entity

import ir.zentevia.core.model.IMyEsamProductModel

/**
 * As a data class, equality and hashCode cover every property, including fetchedTime. It defaults
 * to the construction time in milliseconds, so two otherwise identical instances built at
 * different moments compare unequal. Mutating itemName, price or isSelected also changes the hash,
 * so avoid doing that while an instance is a key in a hash set or map.
 */
data class ResellProductEntity(
    val auctionBidCount: Int,
    val auctionOrFixPriceChange: String,
    val auctionOrFixpriceId: Int,
    val catId: Long,
    val currentPrice: Int,
    val discountPercent: Int,
    val purPayItemId: Long,
    val reLisId: Long,
    val isAuction: Boolean,
    val isDamagedAuction: Boolean,
    val isSold: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val mainImage: String,
    val newRelistPriceChange: Int,
    val newReservePriceChange: Int,
    val oldPrice: Int,
    val oldReservePrice: Int,
    val relistCount: Int,
    val relistPrice: Int,
    val remainSecondAmazing: Int,
    val remainSeconds: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,
    val reservePrice: Int,
    val sellerId: Int,
    val startPriceIfa: Int,
    val startPriceIfaChange: Int,
    val new_reserve_VAT: Int,
    val new_relist_VAT: Int,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl: String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false,
) : IMyEsamProductModel

/*
 * Holds the data shapes for seller discount work: an answer to a lower-price offer, seller items,
 * discount history, a percent discount for a list of item ids, and post-price discounts.
 * DiscountSellerModel has no state of its own and only serves to group these nested classes.
 */
package ir.zentevia.domain.discount.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

class DiscountSellerModel {

    /**
     * Price and duration default to 0, so an answer can be built from only the offer id and the
     * accept flag.
     */
    data class BodyAnswerSeller(
        val lowerPriceOfferId: Long,
        val isAccepted: Boolean,
        val price: Int = 0,
        val duration: Int = 0
    )

    /**
     * FetchedTime defaults to the clock time in milliseconds when the object is built, and
     * isSelected defaults to false.
     */
    data class ItemSeller(
        val auctionBidCount: Int,
        val auctionOrFixPriceId: Long,
        val catId: Int,
        val discountPercent: Int,
        val lowerPriceOfferId: Long,
        val isAuction: Boolean,
        val isSold: Boolean,
        val itemLink: String,
        val itemSmallThumbUrl: String,
        val itemType: Int,
        val lowerPrice: Int,
        val mainImage: String,
        var noteId: Long,
        val oldPrice: Int,
        val payRemainSeconds: Long,
        val postPrice: Int,
        val purchaserCity: String,
        val purchaserUsername: String,
        val remainSecondAmazing: Int,
        val remainSeconds: Int,
        val remainSecondsDiscount: Int,
        val remainTimeIsCritical: Boolean,
        val requestedCount: Int,
        val respondRemainSeconds: Long,
        val sellerId: Int,
        var status: Int,
        override val id: Long,
        override var itemName: String,
        override var price: Int,
        override val itemBigThumbUrl: String,
        val hasSellerRequest: Boolean,
        val desc: String,
        override val fetchedTime: Long = System.currentTimeMillis(),
        override var isSelected: Boolean = false
    ) : IMyEsamProductModel,ICopyable<ItemSeller>{
        /**
         * Copy returns a new instance with every property value carried over, fetchedTime
         * included, so reassigning status, noteId, itemName, price or isSelected on the copy
         * leaves the original unchanged.
         */
        override fun doCopy(): ItemSeller = copy()

    }

    data class ItemHistory(
        val discountActive: Boolean,
        val discountPercent: Int,
        val endDate: String,
        val endTime: String,
        val id: Long,
        val idItem: Long,
        val startDate: String,
        val startTime: String
    )

    /**
     * All three fields are var, so a caller can change the ids, percent or duration after building
     * the body.
     */
    data class BodySubmit(
        var ids: List<Long>,
        var percent: Int,
        var duration: Int
    )

    data class DiscountPostPrice(
        val id: Long,
        val maxPrice: Long,
        val endDate: String,
        val startDate: String
    )

    /**
     * Has the same fields as DiscountPostPrice, minus the id.
     */
    data class BodyDiscountPostPrice(
        val maxPrice: Long,
        val endDate: String,
        val startDate: String
    )


}

/*
 * Holds one tracked purchase, with its item, seller, price, postal shipment, timer and
 * delay-request fields, as a data class that fills the shared product-model and copy contracts.
 */
package ir.zentevia.presentation.order.tracking.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * fetchedTime defaults to the construction time in epoch milliseconds and isSelected to false; the
 * var fields can be changed in place on a shared instance.
 */
data class TrackOrderEntity(
    val auctionBidCount: Int,
    val auctionOrFixPriceId: Int,
    val catId: Int,
    val count: Int,
    val date: String,
    val discountPercent: Int,
    val disputeId: Any?,
    val fileName: String,
    var hasDelayRequest: Boolean,
    val hasFeedback: Boolean,
    val purPayItemId: Long,
    var isAllowedToAddDelayTime: Boolean,
    val isAuction: Boolean,
    val isSold: Boolean,
    val itemLink: String,
    val itemSmallThumbUrl: String,
    val itemType: Int,
    val mainImage: String,
    val oldPrice: Int,
    val postPrice: Int,
    val postReceiptNumber: String,
    val postRemainTime: String,
    val postTypeId: Int,
    val purchaseStatusCode: Int,
    val purchaseStatusText: String,
    val remainSecondAmazing: Int,
    val remainSeconds: Int,
    val remainSecondsDiscount: Int,
    val remainTimeIsCritical: Boolean,

    val reqAmount: Int,
    val sellerId: Long,
    val sellerUsername: String,
    val time: String,
    val delayInMinute: Long,
    override val id: Long,
    override var itemName: String,
    override var price: Int,
    override val itemBigThumbUrl:String,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var isSelected: Boolean = false
):IMyEsamProductModel, ICopyable<TrackOrderEntity>{
    /**
     * copy() is shallow and passes every current value, so fetchedTime keeps the original
     * timestamp rather than being stamped again.
     */
    override fun doCopy(): TrackOrderEntity = this.copy()

}

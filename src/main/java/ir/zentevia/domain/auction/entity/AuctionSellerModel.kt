/*
 * Holds seller-side auction data: ItemReject is a listed product row that also fulfils the shared
 * product-model and copy contracts, and BodyVerifyAuction pairs an auction id with a verification
 * flag for a request body.
 */
package ir.zentevia.domain.auction.entity

import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.model.IMyEsamProductModel

/**
 * Remote model of các đối tượng trong hệ thống đấu giá dành cho người bán
 */
class AuctionSellerModel {

    data class ItemReject(
        val sellerId: Long,
        val winnerUsername: String,
        val bidNumber: Int,
        val hasRequest: Boolean,
        val isAccepted: Boolean,
        val reservePrice: Int,
        val endDateTime: String,
        val auctionOrFixPriceId: Long,
        override val id: Long,
        override var itemName: String,
        override var price: Int,
        override val itemBigThumbUrl: String,
        override val fetchedTime: Long = System.currentTimeMillis(),
        override var isSelected: Boolean = false
    ): IMyEsamProductModel, ICopyable<ItemReject> {
        /**
         * copy() reuses the current values, so fetchedTime keeps the original timestamp rather
         * than taking a new one.
         */
        override fun doCopy(): ItemReject {
            return copy()
        }
    }

    data class BodyVerifyAuction(var auctionOrFixPriceId: Long, var isVerified: Boolean)

}

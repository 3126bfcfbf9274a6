/*
 * Describes one followed auction: its bid and view counts, the seconds remaining and its following
 * id, plus the product fields from IMyEsamProductResponse. doCopy returns another instance with
 * identical values.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

/**
 * Every parameter has a default, so a no-argument constructor exists, and fetchedTime defaults to
 * the wall-clock milliseconds at construction.
 */
data class FollowingAuctionResponse(
        @SerializedName("auction_bid_count") var bidCount: Int = 0,
        @SerializedName("number_of_view") var numberOfView: Int = 0,
        @SerializedName("remain_seconds") var remainSeconds: Long = 0,
        @SerializedName("following_auction_id") var followingAuctionId: Long = 0L,
        override val id: Long = 0,
        override val fetchedTime: Long = System.currentTimeMillis(),
        @SerializedName("item_name") override var itemName: String = "",
        override var price: Int = 0,
        @SerializedName("item_big_thumb_url") override val itemBigThumbUrl: String = "",
        override var isSelected: Boolean = false) : IMyEsamProductResponse, ICopyable<FollowingAuctionResponse> {
    /**
     * Copies all ten properties by name, so each field of the new object equals this one's,
     * including fetchedTime.
     */
    override fun doCopy(): FollowingAuctionResponse? = copy(bidCount = bidCount,
            numberOfView = numberOfView,
            remainSeconds = remainSeconds,
            followingAuctionId = followingAuctionId,
            id = id,
            fetchedTime = fetchedTime,
            itemName = itemName,
            price = price,
            itemBigThumbUrl = itemBigThumbUrl,
            isSelected = isSelected)
}

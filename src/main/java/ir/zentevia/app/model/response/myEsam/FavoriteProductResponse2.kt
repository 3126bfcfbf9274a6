/*
 * Carries one favorite product, exposing the shared product fields of IMyEsamProductResponse and
 * the ICopyable contract so that callers can duplicate an entry.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.ICopyable

/**
 * Unlike FollowingAuctionResponse, fetchedTime, itemBigThumbUrl and isSelected have no defaults,
 * so Kotlin callers must supply them.
 */
data class FavoriteProductResponse2(override val id: Long = 0,
                               override val fetchedTime: Long,
                               @SerializedName("item_name") override var itemName: String = "",
                               override var price: Int = 0,
                               @SerializedName("item_big_thumb_url") override val itemBigThumbUrl: String,
                               override var isSelected: Boolean) : IMyEsamProductResponse, ICopyable<FavoriteProductResponse2> {
    /**
     * Passes every property back unchanged, so the result is a new instance equal to this one, the
     * same as a plain copy().
     */
    override fun doCopy(): FavoriteProductResponse2? = copy(id = id,
            fetchedTime = fetchedTime,
            itemName = itemName,
            price = price,
            itemBigThumbUrl = itemBigThumbUrl,
            isSelected = isSelected)
}

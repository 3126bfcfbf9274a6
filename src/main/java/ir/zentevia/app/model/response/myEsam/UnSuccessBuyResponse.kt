/*
 * Holds one product row of a listing, filled by Gson from JSON whose keys are given in the
 * SerializedName annotations, and exposed to the rest of the app through IMyEsamProductResponse
 * and ICopyable. Callers read its values, may change the mutable name, price and selection fields,
 * and use doCopy to get an independent instance before changing one.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

/**
 * Fields without a SerializedName annotation (id, fetchedTime, price, isSelected) are matched by
 * Gson under their Kotlin names. itemName, price and isSelected are var, so they can change after
 * parsing, while every other field stays fixed.
 */
data class UnSuccessBuyResponse(@SerializedName("auction_bid_count") val auctionBidCount:Int = 0,
								@SerializedName("auction_or_fixprice_id") val auctionOrFixpriceId:Int = 0,
								@SerializedName("cat_id") val catId:Int = 0,
								@SerializedName("date") val date:String = "",
								@SerializedName("discount_percent") val discountPercent:Int = 0,
								@SerializedName("id_purpayitem") val idPurpayitem:Int = 0,
								@SerializedName("id_rank") val idRank:Int = 0,
								@SerializedName("is_auction") val isAuction:Boolean = false,
								@SerializedName("is_sold") val isSold:Boolean = false,
								@SerializedName("item_link") val itemLink:String = "",
								@SerializedName("item_small_thumb_url") val itemSmallThumbUrl:String = "",
								@SerializedName("item_type") val itemType:Int = 0,
								@SerializedName("main_image") val mainImage:String = "",
								@SerializedName("no_of_want_if_fp") val noOfWantIfFp:Int = 0,
								@SerializedName("old_price") val oldPrice:Int = 0,
								@SerializedName("post_price") val postPrice:Int = 0,
								@SerializedName("problem") val problem:String = "",
								@SerializedName("remain_second_amazing") val remainSecondAmazing:Int = 0,
								@SerializedName("remain_seconds") val remainSeconds:Int = 0,
								@SerializedName("remain_seconds_discount") val remainSecondsDiscount:Int = 0,
								@SerializedName("remain_time_is_critical") val remainTimeIsCritical:Boolean = false,
								@SerializedName("rowcnt") val rowcnt:Int = 0,
								@SerializedName("seller_id") val sellerId:Int = 0,
								@SerializedName("seller_username") val sellerUsername:String = "",
								@SerializedName("sold_price") val soldPrice:Int = 0,
								@SerializedName("ssdispute") val ssdispute:Boolean = false,
								@SerializedName("ssrefunded") val ssrefunded:Boolean = false,
								@SerializedName("time_int") val timeInt:Int = 0,
								override val id: Long = 0,
								override val fetchedTime: Long,
								@SerializedName("item_name") override var itemName:String = "",
								override var price:Int = 0,
								@SerializedName("item_big_thumb_url") override val itemBigThumbUrl:String,
								override var isSelected:Boolean): IMyEsamProductResponse, ICopyable<UnSuccessBuyResponse>{
	// Adds no behavior of its own: the result comes from the default isSelectable in
	// IMyEsamProductResponse.
	override fun isSelectable(): Boolean {
		return super.isSelectable()
	}

	// The data class copy with no arguments gives a new instance with the same values. Every field
	// is a primitive or an immutable String, so setting isSelected, itemName or price on the copy
	// leaves the original unchanged.
	override fun doCopy(): UnSuccessBuyResponse {
		return this.copy()
	}
}

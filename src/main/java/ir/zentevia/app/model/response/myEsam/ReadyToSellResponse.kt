/*
 * Holds one listing decoded from JSON, with each SerializedName mapping a wire key onto a
 * property. The same record moves between Android components as a Parcelable. writeToParcel
 * flattens the properties in primary-constructor order, and the Parcel constructor reads them back
 * in that same order. That means the property list, the writes and the reads must always stay
 * aligned. doCopy returns an independent copy, and the override members fill
 * IMyEsamProductResponse.
 */
package ir.zentevia.app.model.response.myEsam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable
import ir.zentevia.app.utility.global.ITEM_TYPE_VIRTUAL

/**
 * As a data class, equals and hashCode cover every primary-constructor property, including
 * fetchedTime and isSelected. Two records with the same id therefore compare unequal if they were
 * built at different milliseconds or differ only in selection.
 */
data class ReadyToSellResponse(
    @SerializedName("allow_best_offer")
    var allowBestOffer: Boolean = false,
    @SerializedName("auction_bid_count")
    val auctionBidCount: Int = 0,
    @SerializedName("auction_or_fixprice_id")
    val auctionOrFixPriceId: Long = 0,
    @SerializedName("buy_now_price")
    var buyNowPrice: Int = 0,
    @SerializedName("cat_id")
    val catId: Int = 0,
    @SerializedName("discount_percent")
    var discountPercent: Int = 0,
    @SerializedName("external_post_price")
    val externalPostPrice: Int = 0,
    @SerializedName("has_bid")
    val hasBid: Boolean = false,
    @SerializedName("image_quality_type")
    val imageQualityType: Int = 0,
    @SerializedName("internal_post_price")
    val internalPostPrice: Int = 0,
    @SerializedName("is_auction")
    val isAuction: Boolean = false,
    @SerializedName("is_available")
    var isAvailable: Boolean = false,
    @SerializedName("is_editable")
    val isEditable: Boolean = false,
    @SerializedName("is_private")
    val isPrivate: Boolean = false,
    @SerializedName("is_sold")
    val isSold: Boolean = false,
    @SerializedName("is_started")
    val isStarted: Boolean = false,
    @SerializedName("item_link")
    val itemLink: String = "",
    @SerializedName("item_small_thumb_url")
    val itemSmallThumbUrl: String = "",
    @SerializedName("item_type")
    val itemType: Int = 0, // 1 = virtual
    @SerializedName("lock")
    val lock: Boolean = false,
    @SerializedName("lock_reason")
    val lockReason: String = "",
    @SerializedName("main_image")
    val mainImage: String = "",
    @SerializedName("note_id")
    var noteId: Long = 0,
    @SerializedName("number_of_remain")
    var numberOfRemain: Int = 0,
    @SerializedName("number_of_view")
    val numberOfView: Int = 0,
    @SerializedName("old_price")
    var oldPrice: Int = 0,
    @SerializedName("passkerayeh")
    val passkerayeh: Boolean = false,
    @SerializedName("purchaser_name")
    val purchaserName: String = "",
    @SerializedName("purchaser_uid")
    val purchaserUid: Int = 0,
    @SerializedName("remain_second_amazing")
    val remainSecondAmazing: Int = 0,
    @SerializedName("remain_seconds")
    val remainSeconds: Long = 0,
    @SerializedName("remain_seconds_discount")
    val remainSecondsDiscount: Int = 0,
    @SerializedName("remain_time_is_critical")
    val remainTimeIsCritical: Boolean = false,
    @SerializedName("seller_id")
    val sellerId: Int = 0,
    @SerializedName("start_price")
    val startPrice: Int = 0,
    @SerializedName("reserve_price")
    var reservePrice: Int = 0,
    @SerializedName("postPaymentType")
    var postPaymentType: Int = 0,
    @SerializedName("weight_text")
    val weight: String = "",

    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    @SerializedName("item_name")
    override var itemName: String = "",
    override var price: Int = 0,
    @SerializedName("item_big_thumb_url")
    override val itemBigThumbUrl: String = "",
    @SerializedName("remain_seconds_to_begin")
    val secondsToBeginAuction: Long = 0,
    @SerializedName("is_checked_by_admin")
    val isConfirmedByAdmin: Boolean = false,
    override var isSelected: Boolean = false
) : Parcelable, ICopyable<ReadyToSellResponse>, IMyEsamProductResponse {
    // Computed from itemType on each access, so it is neither stored nor parcelled on its own and
    // always follows the current itemType.
    val isVirtual get() = itemType == ITEM_TYPE_VIRTUAL
    // copy() with no arguments carries over every property, fetchedTime and isSelected included.
    // All properties are primitives or immutable Strings, so setting a var such as price on the
    // copy leaves the original unchanged.
    override fun doCopy(): ReadyToSellResponse {
        return copy()
    }

    // Reads 46 values by position into the primary constructor, so each read must match both the
    // type and the slot written by writeToParcel. Reading a Long where an Int was written would
    // shift every later value. Each String is forced with !!, so a null string in the parcel
    // throws NullPointerException here.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    // To add a property, insert its write here and its read in the Parcel constructor at the same
    // position. For example, a new field declared after weight is written between weight and id,
    // and read between those two reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is sent as 1 or 0 and decoded with != 0 on the way back.
        parcel.writeInt(if (allowBestOffer) 1 else 0)
        parcel.writeInt(auctionBidCount)
        parcel.writeLong(auctionOrFixPriceId)
        parcel.writeInt(buyNowPrice)
        parcel.writeInt(catId)
        parcel.writeInt(discountPercent)
        parcel.writeInt(externalPostPrice)
        parcel.writeInt(if (hasBid) 1 else 0)
        parcel.writeInt(imageQualityType)
        parcel.writeInt(internalPostPrice)
        parcel.writeInt(if (isAuction) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeInt(if (isSold) 1 else 0)
        parcel.writeInt(if (isStarted) 1 else 0)
        parcel.writeString(itemLink)
        parcel.writeString(itemSmallThumbUrl)
        parcel.writeInt(itemType)
        parcel.writeInt(if (lock) 1 else 0)
        parcel.writeString(lockReason)
        parcel.writeString(mainImage)
        parcel.writeLong(noteId)
        parcel.writeInt(numberOfRemain)
        parcel.writeInt(numberOfView)
        parcel.writeInt(oldPrice)
        parcel.writeInt(if (passkerayeh) 1 else 0)
        parcel.writeString(purchaserName)
        parcel.writeInt(purchaserUid)
        parcel.writeInt(remainSecondAmazing)
        parcel.writeLong(remainSeconds)
        parcel.writeInt(remainSecondsDiscount)
        parcel.writeInt(if (remainTimeIsCritical) 1 else 0)
        parcel.writeInt(sellerId)
        parcel.writeInt(startPrice)
        parcel.writeInt(reservePrice)
        parcel.writeInt(postPaymentType)
        parcel.writeString(weight)
        parcel.writeLong(id)
        // fetchedTime travels with the parcel instead of being reset by its default. A record
        // built at 1000 ms therefore still reports 1000 after unparcelling.
        parcel.writeLong(fetchedTime)
        parcel.writeString(itemName)
        parcel.writeInt(price)
        parcel.writeString(itemBigThumbUrl)
        parcel.writeLong(secondsToBeginAuction)
        parcel.writeInt(if (isConfirmedByAdmin) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    // Returns 0 because the contents are only primitives and Strings, with no file descriptors to
    // flag.
    override fun describeContents(): Int {
        return 0
    }

    // Adds nothing of its own and returns whatever the IMyEsamProductResponse default decides.
    override fun isSelectable(): Boolean {
        return super.isSelectable()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadyToSellResponse> {
            override fun createFromParcel(parcel: Parcel): ReadyToSellResponse {
                return ReadyToSellResponse(parcel)
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<ReadyToSellResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Pairs an item id with a purpayitem id for both Gson and Parcel transport, writing and reading
 * the two longs in the same order.
 */
package ir.zentevia.app.model.body

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CreateReListBodyItem
    (@SerializedName("id_item") val itemId: Long, @SerializedName("Id_purpayitem") val purPayItemId: Long) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeLong(purPayItemId)
    }

    companion object CREATOR : Parcelable.Creator<CreateReListBodyItem> {
        override fun createFromParcel(parcel: Parcel): CreateReListBodyItem {
            // Arguments run left to right, so the first long read becomes itemId and the second
            // purPayItemId, matching writeToParcel; reordering either side mixes up the ids.
            return CreateReListBodyItem(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<CreateReListBodyItem?> {
            return arrayOfNulls(size)
        }
    }
}

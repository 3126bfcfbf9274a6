/*
 * Wraps a list of items sent under SaveFaktorItem and makes the list Parcelable. In the parcel,
 * the item count comes first as an int, then each item's two longs.
 */
package ir.zentevia.app.model.body

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CreateReListBody(
    @SerializedName("SaveFaktorItem")
    val items: List<CreateReListBodyItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateReListBody> {
            override fun createFromParcel(parcel: Parcel): CreateReListBody {
                // Count must be read first because writeToParcel writes items.size before the
                // items; two items give one int followed by four longs.
                val count = parcel.readInt()
                return CreateReListBody(MutableList(count) {
                    // Reads each item with the item's own creator, mirroring the it.writeToParcel
                    // calls on the write side.
                    CreateReListBodyItem.CREATOR.createFromParcel(parcel)
                })
            }

            override fun newArray(size: Int): Array<CreateReListBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}

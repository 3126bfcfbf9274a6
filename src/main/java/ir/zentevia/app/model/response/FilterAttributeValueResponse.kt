/*
 * Filter attribute value that Gson decodes and that can also travel through a Parcel. The parcel
 * carries the JSON fields along with the mutable isSelected flag and attributeName. writeToParcel
 * and createFromParcel must keep the same field order: long, string, long, int, string.
 */
package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterAttributeValueResponse(
    @SerializedName("attribute_id")
    val attributeId: Long = 0,

    @SerializedName("display_title")
    val title: String = "",

    @SerializedName("id")
    val id: Long = 0,

    var isSelected: Boolean = false,
    var attributeName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterAttributeValueResponse> {
            override fun createFromParcel(parcel: Parcel): FilterAttributeValueResponse {
                // Arguments follow the constructor order, which matches the write order. The
                // stored int is turned back into a boolean, so any non-zero value gives true.
                return FilterAttributeValueResponse(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FilterAttributeValueResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attributeId)
        parcel.writeString(title)
        parcel.writeLong(id)
        // The flag is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(attributeName)
    }

    override fun describeContents(): Int {
        return 0
    }
}

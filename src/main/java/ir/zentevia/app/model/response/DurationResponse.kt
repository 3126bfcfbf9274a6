/*
 * Holds a numeric value and a title decoded by Gson and lets them pass between Android components
 * as a Parcelable. CREATOR rebuilds an instance from exactly what writeToParcel wrote.
 */
package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DurationResponse(
    @SerializedName("vlaue")
    val value: Int,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DurationResponse> {
            override fun createFromParcel(parcel: Parcel): DurationResponse {
                // Reads the fields in the order writeToParcel writes them: the int, then the
                // string. The !! does not fail on parcels written by this class, because title is
                // non-null.
                return DurationResponse(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DurationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(title)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}

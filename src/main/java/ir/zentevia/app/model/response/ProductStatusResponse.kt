/*
 * Holds a product condition that Gson reads from JSON, and lets it travel between Android
 * components as a Parcelable. writeToParcel writes status, title and flag in that order, and
 * CREATOR reads them back in the same order, so the two sides must change together.
 */
package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductStatusResponse(
    @SerializedName("id_item_condition")
    val status: Int,
    @SerializedName("condition_text")
    val title: String,
    val flag:Int,
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeInt(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductStatusResponse> {
        override fun createFromParcel(parcel: Parcel): ProductStatusResponse {
            // The read order matches the write order, and both int fields share a type, so
            // reordering either side would silently swap status and flag.
            return ProductStatusResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ProductStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one product attribute as a title and value pair tied to an item id. Gson fills it from
 * JSON using the serialized names, and Parcel carries it between Android components.
 */
package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductAttributeResponse(
    @SerializedName("id_item")
    val itemId: Long = 0,

    @SerializedName("detail_title")
    val title: String = "",

    @SerializedName("value_title")
    val value: String = ""

) : Parcelable {
    /**
     * Fields are written in the same order that createFromParcel reads them, so changing the order
     * on one side corrupts the read on the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(itemId)
            writeString(title)
            writeString(value)

        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductAttributeResponse> {
        override fun createFromParcel(source: Parcel): ProductAttributeResponse {
            // The !! asserts that both strings are non-null, so a parcel holding a null string
            // here throws.
            return ProductAttributeResponse(source.readLong(),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductAttributeResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds color, guarantee, size, count, item id and price values read from JSON by Gson, and is
 * Parcelable so instances can travel inside Android Intents or Bundles. writeToParcel flattens the
 * fields and CREATOR rebuilds an instance from them.
 */
package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SellMethodPricesResponse(
    @SerializedName("color_code")
    val colorCode: String = "",
    @SerializedName("color_title")
    val colorTitle: String = "",
    @SerializedName("count_of_item")
    val countOfItem: Int = 0,
    @SerializedName("garanty_title")
    val guarantyTitle: String = "",
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("id_item")
    val idItem: Int = 0,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("set_default")
    val setDefault: Boolean = false,
    @SerializedName("size_title")
    val sizeTitle: String = ""
) : Parcelable {

    /**
     * Write order is the parcel format. createFromParcel reads the same nine values in the same
     * sequence, so adding or reordering a field needs matching changes in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorCode)
        parcel.writeString(colorTitle)
        parcel.writeInt(countOfItem)
        parcel.writeString(guarantyTitle)
        parcel.writeLong(id)
        parcel.writeInt(idItem)
        parcel.writeInt(price)
        // The Boolean travels as an int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (setDefault) 1 else 0)
        parcel.writeString(sizeTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellMethodPricesResponse> =
            object : Parcelable.Creator<SellMethodPricesResponse> {
                override fun createFromParcel(parcel: Parcel): SellMethodPricesResponse {
                    // Each !! throws if a null string was read there.
                    return SellMethodPricesResponse(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SellMethodPricesResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

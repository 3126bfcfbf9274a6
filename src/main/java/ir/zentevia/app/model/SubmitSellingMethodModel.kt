/*
 * Holds an item's selling-method settings and passes them between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them, so adding or reordering a field means changing both together. The prices list is
 * written as a presence flag, then a size, then each element, so null comes back as null and not
 * as an empty list.
 */
package ir.zentevia.app.model

import android.os.Parcel
import android.os.Parcelable
import ir.zentevia.app.model.response.SellMethodPricesResponse
import ir.zentevia.app.model.response.SellMethodPropertiesResponse
import java.util.ArrayList

data class SubmitSellingMethodModel(
        var itemId: Long = -100,
        var itemType: Int = 0,
        var sellType: String = "fixprice",
        var duration: Int = 0,
        var price: Int = 0,
        var remainCount: Int = 0,
        var allowRequestDiscount: Boolean = false,
        var prices: List<SellMethodPricesResponse>? = null,
        var properties: SellMethodPropertiesResponse = SellMethodPropertiesResponse(mutableListOf(), mutableListOf(), mutableListOf()),
        var startPrice: Int = 0,
        var beginDate: String? = "",
        var buyNowPrice: Int = 0,
        var reservePrice: Int = 0) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.run {
                // A flag of 1 means a list follows: for example, two prices are stored as 1, 2,
                // then two element records, while a lone 0 restores null.
                if (readInt() != 0) {
                    val size = readInt()
                    val list = ArrayList<SellMethodPricesResponse>(size)
                    repeat(size) {
                        // Each element reads its own fields from the shared parcel, which advances
                        // the read position for the next element.
                        list.add(SellMethodPricesResponse.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else
                    null
            },
            SellMethodPropertiesResponse.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(itemId)
            writeInt(itemType)
            writeString(sellType)
            writeInt(duration)
            writeInt(price)
            writeInt(remainCount)
            // A Boolean is stored as 1 or 0, and the constructor turns any nonzero value back into
            // true.
            writeInt(if (allowRequestDiscount) 1 else 0)
            if (prices != null) {
                writeInt(1)
                writeInt(prices!!.size)
                prices!!.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }
            properties.writeToParcel(parcel, 0)
            writeInt(startPrice)
            writeString(beginDate)
            writeInt(buyNowPrice)
            writeInt(reservePrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True when colors, guarantees or sizes holds at least one entry; null lists count as empty.
     */
    val hasProperty
        get() = !properties.colors.isNullOrEmpty() || !properties.guarantees.isNullOrEmpty() || !properties.sizes.isNullOrEmpty()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmitSellingMethodModel> {
            override fun createFromParcel(parcel: Parcel): SubmitSellingMethodModel {
                return SubmitSellingMethodModel(parcel)
            }

            override fun newArray(size: Int): Array<SubmitSellingMethodModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries an item's shipping settings and parcels them as seven flat primitive values. Booleans
 * are stored as 1 or 0 ints and come back through a nonzero check. The Parcel constructor must
 * read in the same order that writeToParcel writes, from catId to isShippingFreeForCitizen.
 */
package ir.zentevia.app.model

import android.os.Parcel
import android.os.Parcelable

data class SubmitShippingMethodModel(
        var catId: Long = 0,
        var weight: Int = 0, var isWeightEditable: Boolean = false,
        var internalPostPrice: Int = 0, var externalPostPrice: Int = 0,
        var shippingPaymentType: Int = 1, var isShippingFreeForCitizen: Boolean = false) : Parcelable {
    /**
     * The reads mirror writeToParcel one for one, so a mismatch would shift every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(catId)
            writeInt(weight)
            writeInt(if (isWeightEditable) 1 else 0)
            writeInt(internalPostPrice)
            writeInt(externalPostPrice)
            writeInt(shippingPaymentType)
            writeInt(if (isShippingFreeForCitizen) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmitShippingMethodModel> {
            override fun createFromParcel(parcel: Parcel): SubmitShippingMethodModel {
                return SubmitShippingMethodModel(parcel)
            }

            // Returns an all-null array of the requested size, which the Parcelable machinery
            // fills.
            override fun newArray(size: Int): Array<SubmitShippingMethodModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}

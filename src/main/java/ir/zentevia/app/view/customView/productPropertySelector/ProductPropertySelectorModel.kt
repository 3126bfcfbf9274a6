/*
 * Carries one selectable color, size or guaranty option that can be passed through a Parcel.
 * Equality and hash use only colorId, sizeId and guarantyId, so sets of these models merge options
 * that differ only in title or colorCode.
 */
package ir.zentevia.app.view.customView.productPropertySelector

import android.os.Parcel
import android.os.Parcelable

data class ProductPropertySelectorModel(
    val colorId: Long,
    val title: String,
    val sizeId: Long = 0,
    val guarantyId: Long = 0,
    val colorCode: String = ""
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so changing one order without
     * the other mixes up fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(colorId)
        parcel.writeString(title)
        parcel.writeLong(sizeId)
        parcel.writeLong(guarantyId)
        parcel.writeString(colorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean =
        if (other != null && other::class.java == ProductPropertySelectorModel::class.java) {
            val compareObject = other as ProductPropertySelectorModel
            compareObject.colorId == colorId && compareObject.sizeId == sizeId &&
                    compareObject.guarantyId == guarantyId
        } else false

    /**
     * Matches equals by mixing the same three ids. For example, colorId 1, sizeId 2 and guarantyId
     * 3 give 31 * (31 * 1 + 2) + 3 = 1026.
     */
    override fun hashCode(): Int =
        31 * (31 * colorId.hashCode() + sizeId.hashCode()) + guarantyId.hashCode()

    companion object CREATOR : Parcelable.Creator<ProductPropertySelectorModel> {
        override fun createFromParcel(parcel: Parcel): ProductPropertySelectorModel {
            return ProductPropertySelectorModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductPropertySelectorModel?> {
            return arrayOfNulls(size)
        }
    }

}

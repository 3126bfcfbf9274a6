/*
 * Holds the color, guarantee and size options of a sell method plus optional section titles, read
 * from JSON by Gson under the annotated keys and passed between Android components as a
 * Parcelable. The outer writeToParcel writes three length-prefixed item lists, then a presence
 * flag and the titles. createFromParcel reads them back in that same order, delegating each item
 * and the titles to the nested CREATOR objects. Any change to the write order must be mirrored in
 * the read order, or later fields are read from the wrong bytes.
 */
package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * propertiesTitle is filled from the JSON key "titles" and stays null when no titles are present.
 */
data class SellMethodPropertiesResponse(
    val colors: MutableList<Item>,
    val guarantees: MutableList<Item>,
    val sizes: MutableList<Item>,

    @SerializedName("titles")
    var propertiesTitle: PropertyTitle? = null
) : Parcelable {
    data class Item(
        val id: Long,
        val title: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            /**
             * Reads the id and then the title, in the order writeToParcel wrote them; the !!
             * throws if a null string is read back.
             */
            override fun createFromParcel(parcel: Parcel): Item = Item(
                parcel.readLong(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }


    data class PropertyTitle(
        @SerializedName("sizeTitle")
        var size: String = "",

        @SerializedName("colorTitle")
        var color: String = "",

        @SerializedName("garantyTitle")
        var guaranty: String = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(size)
            parcel.writeString(color)
            parcel.writeString(guaranty)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PropertyTitle> {
            /**
             * The three strings are read as size, color, guaranty to match writeToParcel; swapping
             * either side would mislabel the titles.
             */
            override fun createFromParcel(parcel: Parcel): PropertyTitle {
                return PropertyTitle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PropertyTitle?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by the items
        parcel.writeInt(colors.size)
        for (item in colors) item.writeToParcel(parcel, 0)
        parcel.writeInt(guarantees.size)
        for (item in guarantees) item.writeToParcel(parcel, 0)
        parcel.writeInt(sizes.size)
        for (item in sizes) item.writeToParcel(parcel, 0)
        // The optional title is preceded by a presence flag
        val title = propertiesTitle
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellMethodPropertiesResponse> {
        override fun createFromParcel(parcel: Parcel): SellMethodPropertiesResponse {
            // Arguments are evaluated left to right, so each list reads its count and then that
            // many items before the next list begins; counts 2, 0, 1 consume two items, then none,
            // then one, and then the title flag.
            return SellMethodPropertiesResponse(
                MutableList(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() != 0) PropertyTitle.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SellMethodPropertiesResponse?> {
            return arrayOfNulls(size)
        }
    }
}

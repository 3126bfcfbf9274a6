/*
 * Holds one category record that Gson parses from JSON, and lets it pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order,
 * because the parcel stores values without their names.
 */
package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("code")
    var code: Long = 0,
    @SerializedName("has_children")
    var hasChildren: Boolean = false,
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("index")
    var index: Int = 0,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("parent_id")
    var parentId: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(code)
        // The flag is stored as an Int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (hasChildren) 1 else 0)
        parcel.writeLong(id)
        parcel.writeInt(index)
        parcel.writeInt(level)
        parcel.writeInt(parentId)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            // The constructor reads the fields in exactly the write order. The title read is
            // asserted non-null, so a parcel that holds a null title throws.
            return CategoryResponse(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CategoryResponse?> = arrayOfNulls(size)
    }
}

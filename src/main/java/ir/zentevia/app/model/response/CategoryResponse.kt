package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c

data class CategoryResponse(
    @c("code")
    var code: Long = 0,
    @c("has_children")
    var hasChildren: Boolean = false,
    @c("id")
    var id: Long = 0,
    @c("index")
    var index: Int = 0,
    @c("level")
    var level: Int = 0,
    @c("parent_id")
    var parentId: Int = 0,
    @c("title")
    var title: String = "",
    @c("type")
    var type: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(code)
        // Parcel has no boolean primitive here, so the flag travels as an Int, 1 for true and 0
        // for false; any nonzero value reads back as true.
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
            // Fields must be read in exactly the order writeToParcel writes them; reordering
            // either side silently shifts values into the wrong properties.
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

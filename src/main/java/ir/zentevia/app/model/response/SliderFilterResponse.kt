/*
 * Filter group mapped from JSON by Gson, with a title, a key, a control type and a list of
 * selectable values, which can also be passed through an Android Parcel. writeToParcel and
 * createFromParcel must keep one field order: title, value count, each value, key, then type. Each
 * nested value writes its title, its value and its selection flag. Any change to one side's order
 * shifts every later read and breaks the other side.
 */
package ir.zentevia.app.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SliderFilterResponse(
        @SerializedName("filter_title")
        val title: String? = "",
        @SerializedName("filter_value")
        val values: List<SliderFilterValueModel> = emptyList(),
        @SerializedName("filter_titleen")
        val key: String = "",
        @SerializedName("control_type")
        val type: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SliderFilterResponse> {
        override fun createFromParcel(parcel: Parcel): SliderFilterResponse {
            val title = parcel.readString()
            // values are written as a count followed by each model without null markers
            var count = parcel.readInt()
            val values = ArrayList<SliderFilterValueModel>(count)
            // The loop counts down to zero, so with a written size of 2 it reads two models and
            // then the key.
            while (count != 0) {
                values.add(SliderFilterValueModel.createFromParcel(parcel))
                count--
            }
            val key = parcel.readString()
            val type = parcel.readInt()
            // A null key string fails the non-null assertion here, while the title may stay null.
            return SliderFilterResponse(title, values, key!!, type)
        }

        override fun newArray(size: Int): Array<SliderFilterResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(values.size)
        for (model in values) {
            // Each value writes itself straight into the same parcel, matching the read at the
            // CREATOR's loop.
            model.writeToParcel(parcel, 0)
        }
        parcel.writeString(key)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class SliderFilterValueModel(@SerializedName("titleData")
                                      val title: String = "",
                                      @SerializedName("valueData")
                                      val value: String = "",
                                      var isSelected: Boolean = false) : Parcelable {
        companion object CREATOR : Parcelable.Creator<SliderFilterValueModel> {
            override fun createFromParcel(parcel: Parcel): SliderFilterValueModel {
                val title = parcel.readString()
                val value = parcel.readString()
                // The selection flag travels as an int, and any nonzero value reads back as true.
                val isSelected = parcel.readInt() != 0
                return SliderFilterValueModel(title!!, value!!, isSelected)
            }

            override fun newArray(size: Int): Array<SliderFilterValueModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(value)
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}

/*
 * Parcelable slider filter with a title, key and type, plus its option values. Each value tracks
 * whether it is selected.
 */
package ir.zentevia.presentation.slider.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterSliderEntity(
        val title: String,
        val values: List<Value>,
        val key: String,
        val type: Int
) : Parcelable {
    @Parcelize
    data class Value(
            val title: String = "",
            val value: String = "",
            var isSelected: Boolean = false
    ) : Parcelable
}

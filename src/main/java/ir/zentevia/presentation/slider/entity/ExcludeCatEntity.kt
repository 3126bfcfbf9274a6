/*
 * Parcelable record of a category excluded from the slider, whose id defaults to zero.
 */
package ir.zentevia.presentation.slider.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExcludeCatEntity(
        var id: Long = 0,
        var catId: Long,
        var title: String
) : Parcelable

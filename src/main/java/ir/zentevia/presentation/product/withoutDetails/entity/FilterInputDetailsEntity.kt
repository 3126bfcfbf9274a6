/*
 * A selectable filter value for one attribute, made Parcelable so Android components can pass it
 * along.
 */
package ir.zentevia.presentation.product.withoutDetails.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterInputDetailsEntity(
    val attributeId: Long,
    val title: String,
    val id: Long,
    var attributeName: String = "",
    var isSelected: Boolean = false,
): Parcelable {
}

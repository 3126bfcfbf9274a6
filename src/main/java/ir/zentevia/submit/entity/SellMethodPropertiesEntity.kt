/*
 * Parcelable model of the colour, guarantee and size options for a selling method, each option an
 * id and a title, plus optional group headings.
 */
package ir.zentevia.submit.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SellMethodPropertiesEntity(
    val colors: List<Item>,
    val guarantees: List<Item>,
    val sizes: List<Item>,
    var propertiesTitle: PropertyTitle? = null
) : Parcelable {
    @Keep
    @Parcelize
    data class Item(
        val id: Long,
        val title: String
    ) : Parcelable {
    }

    /**
     * Nullable on the parent, so readers of it fall back to empty headings.
     */
    @Keep
    @Parcelize
    data class PropertyTitle(
        var size: String,
        var color: String,
        var guaranty: String
    ) : Parcelable {

    }
}

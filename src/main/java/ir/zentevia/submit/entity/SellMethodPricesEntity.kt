/*
 * Parcelable sell-method price row with color, size and guaranty details. Every field is nullable,
 * so readers must handle missing values.
 */
package ir.zentevia.submit.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SellMethodPricesEntity(
    val colorCode: String?,
    val colorTitle: String?,
    val countOfItem: Int?,
    val guarantyTitle: String?,
    val id: Long?,
    val idItem: Int?,
    val price: Int?,
    val setDefault: Boolean?,
    val sizeTitle: String?

) :Parcelable

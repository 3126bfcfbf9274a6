/*
 * Attribute entry keyed by itemId with nullable title and value, made Parcelable through
 * Parcelize.
 */
package ir.zentevia.presentation.product.details.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductDetailAttributeEntity(
    val itemId: Long,
    val title: String?,
    val value: String?
) : Parcelable

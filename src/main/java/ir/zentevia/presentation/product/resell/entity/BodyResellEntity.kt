package ir.zentevia.presentation.product.resell.entity

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Parcelable so the resell request can travel in a Bundle; the item list order carries through to
 * the domain.
 */
@Parcelize
data class BodyResellEntity(
    val items: List<BodyResellItemEntity>
) : Parcelable

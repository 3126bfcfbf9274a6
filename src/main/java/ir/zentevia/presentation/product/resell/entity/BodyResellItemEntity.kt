package ir.zentevia.presentation.product.resell.entity

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * One resell line, pairing an item id with its purchase-payment item id.
 */
@Parcelize
data class BodyResellItemEntity(
    val itemId: Long,
    val purPayItemId: Long
) : Parcelable

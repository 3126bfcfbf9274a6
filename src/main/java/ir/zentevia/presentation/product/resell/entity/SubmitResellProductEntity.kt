/*
 * A Parcelable value carrying an item's itemId, purPayItemId and itemName through Bundles or
 * Intents.
 */
package ir.zentevia.presentation.product.resell.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubmitResellProductEntity(
    val itemId: Long,
    val purPayItemId: Long,
    val itemName: String,
) : Parcelable

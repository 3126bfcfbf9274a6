/*
 * Parcelable holder of a submitted item's shipping settings: weight and whether it is editable,
 * internal and external post prices, who pays postage, and free shipping for citizens.
 */
package ir.zentevia.submit.entity

import android.os.Parcelable

import androidx.annotation.Keep

import ir.zentevia.core.constants.POST_PAYMENT_TYPE_BY_PURCHASER
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SubmitShippingMethodEntity(
    var catId: Long = 0,
    var weight: Int = 0,
    var isWeightEditable: Boolean = false,
    var internalPostPrice: Int = 0,
    var externalPostPrice: Int = 0,
    var shippingPaymentType: Int = POST_PAYMENT_TYPE_BY_PURCHASER,
    var isShippingFreeForCitizen: Boolean = false
) : Parcelable

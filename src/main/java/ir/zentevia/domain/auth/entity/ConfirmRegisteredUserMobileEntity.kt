/*
 * Parcelable holder of a login token and success flag, both nullable and defaulted.
 */
package ir.zentevia.domain.auth.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfirmRegisteredUserMobileEntity(
    val loginToken: String? = "",
    val isOk: Boolean? = false
) : Parcelable

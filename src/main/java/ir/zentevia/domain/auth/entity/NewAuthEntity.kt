/*
 * Parcelable user record produced by registerOrLogin, where only uidTr may be null and condition
 * defaults to 0.
 */
package ir.zentevia.domain.auth.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewAuthEntity(
    val mobile: String,
    val uidTr: String?,
    val uid: Int,
    val username: String,
    val condition: Int=0,
) : Parcelable

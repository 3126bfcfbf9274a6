package ir.zentevia.submit.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Product status with its title and flag
 */
@Keep
@Parcelize
data class ProductStatusEntity(val status: Int, val title: String, val flag: Int):Parcelable

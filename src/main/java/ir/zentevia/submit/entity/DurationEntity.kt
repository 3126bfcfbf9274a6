/*
 * Parcelable duration option that pairs an integer value with its display title.
 */
package ir.zentevia.submit.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DurationEntity(val value: Int, val title: String):Parcelable

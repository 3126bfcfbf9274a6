/*
 * Parcelable holder for one category's fields, so a category can travel inside a Bundle.
 */
package ir.zentevia.presentation.category.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryEntity(
    var code: Long,
    var hasChildren: Boolean,
    var id: Long,
    var index: Int,
    var level: Int,
    var parentId: Int,
    var title: String,
    var type: Int
) : Parcelable

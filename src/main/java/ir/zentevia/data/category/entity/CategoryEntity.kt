/*
 * Holds a category as parsed by Gson, with every field except title nullable, and maps it to a
 * domain item that has no nulls.
 */
package ir.zentevia.data.category.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.category.entity.CategoryModel

class CategoryEntity {
    data class Item(
        @SerializedName("code")
        var code: Long?,
        @SerializedName("has_children")
        var hasChildren: Boolean?,
        @SerializedName("id")
        var id: Long?,
        @SerializedName("index")
        var index: Int?,
        @SerializedName("level")
        var level: Int?,
        @SerializedName("parent_id")
        var parentId: Int?,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("type")
        var type: Int?,
        @SerializedName("icon_url")
        var iconUrl: String?,
    ) : ResponseObject<CategoryModel.Item> {

        /**
         * Missing numbers become 0, a missing hasChildren becomes false and a missing iconUrl
         * becomes an empty string. For example, a record without parent_id maps to parentId 0.
         */
        override fun toDomain() = CategoryModel.Item(
            code = code ?: 0,
            hasChildren = hasChildren ?: false,
            id = id ?: 0,
            index = index ?: 0,
            level = level ?: 0,
            parentId = parentId ?: 0,
            title = title,
            type = type ?: 0,
            iconUrl = iconUrl ?: ""
        )
    }
}

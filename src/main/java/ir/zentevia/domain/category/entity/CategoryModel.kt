/*
 * Groups category data shapes: a request body with id and state, a mutable category item, and a
 * slider entry.
 */
package ir.zentevia.domain.category.entity

class CategoryModel {

    data class Body(
        val id: Long,
        val state: String
    )

    /**
     * Properties are var, so changing one after an item is stored in a hash-based collection
     * changes its equals and hashCode.
     */
    data class Item(
        var code: Long,
        var hasChildren: Boolean,
        var id: Long,
        var index: Int,
        var level: Int,
        var parentId: Int,
        var title: String,
        var type: Int,
        var iconUrl: String
    )

    data class ItemSlider(
        var catId: Long,
        var title: String
    )
}

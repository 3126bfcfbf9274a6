/*
 * Immutable row of description text, an icon integer and a tint, with tint defaulting to -100.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

data class ProductAnnounceItemModel(
    val desc: String = "",
    val icon: Int = 0,
    val tintColor: Int = -100,
)

/*
 * Contract for product items; isSelectable is false unless an implementer overrides it.
 */
package ir.zentevia.core.model

interface IMyEsamProductModel {

    val isSelectable: Boolean
        get() = false

    val id: Long

    var itemName: String

    var price: Int

    val itemBigThumbUrl: String

    var isSelected: Boolean

    val fetchedTime: Long

}

/*
 * Declares the fields shared by product list entries, and selectability stays false unless an
 * implementer overrides isSelectable.
 */
package ir.zentevia.app.model.response.myEsam

interface IMyEsamProductResponse {
    val id: Long
    val fetchedTime: Long
    var itemName: String
    var price: Int
    val itemBigThumbUrl: String
    var isSelected: Boolean
    fun isSelectable() = false
}

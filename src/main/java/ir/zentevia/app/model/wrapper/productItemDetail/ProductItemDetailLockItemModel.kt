/*
 * Lock-section row, tagged LOCK, carrying one message string that is empty by default.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

class ProductItemDetailLockItemModel : ProductItemDetailBaseItemModel() {
    override var type: Int = LOCK
    var message: String = ""
}

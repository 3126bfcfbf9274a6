/*
 * Announcement-section row, tagged ANNOUNCE, carrying a mutable list of announcement items that
 * starts empty.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

class ProductItemDetailAnnounceItemModel : ProductItemDetailBaseItemModel() {
    override var type: Int = ANNOUNCE
    var items: MutableList<ProductAnnounceItemModel> = mutableListOf()
}

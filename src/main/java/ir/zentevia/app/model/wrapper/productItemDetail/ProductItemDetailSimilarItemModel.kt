/*
 * Similar-product row, tagged SIMILAR, describing one suggested product. Its bid count and
 * discount percent start at -100, while the other numbers start at zero.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

class ProductItemDetailSimilarItemModel : ProductItemDetailBaseItemModel() {
    override var type: Int = SIMILAR
    var id = 0L
    var position = 0
    var thumbnailUrl = ""
    var title = ""
    var bidCount = -100
    var price = 0
    var discountPercent = -100
    var isFile = false
    var sellerId = 0L
    var categoryName: String = ""
}

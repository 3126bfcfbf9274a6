/*
 * SIMILAR row for one related product: ids, thumbnail, title, price, category and a position
 * value. discountPercent and bidCount start at -100, while price starts at zero.
 */
package ir.zentevia.presentation.product.details.entity

class ProductDetailSimilarEntity : ProductDetailBaseEntity() {
    override var type: Int = ProductDetailBaseEntity.SIMILAR

    var id: Long = 0
    var sellerId: Long = 0
    var thumbnailUrl: String = ""
    var title: String = ""

    var price: Int = 0
    var discountPercent: Int = -100
    var bidCount: Int = -100

    var isFile: Boolean = false

    var categoryName: String = ""

    var position: Int = 0
}

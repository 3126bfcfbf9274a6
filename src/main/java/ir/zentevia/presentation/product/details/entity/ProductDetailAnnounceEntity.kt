/*
 * ANNOUNCE row holding a mutable list of announcement items, empty until filled.
 */
package ir.zentevia.presentation.product.details.entity

class ProductDetailAnnounceEntity : ProductDetailBaseEntity() {
    override var type: Int = ProductDetailBaseEntity.ANNOUNCE
    var items: MutableList<ProductDetailItemAnnounceEntity> = mutableListOf()

}

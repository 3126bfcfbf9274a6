/*
 * LOCK row carrying only a message string, empty by default.
 */
package ir.zentevia.presentation.product.details.entity

class ProductDetailLockEntity : ProductDetailBaseEntity() {
    override var type: Int = ProductDetailBaseEntity.LOCK

    var message: String = ""

}

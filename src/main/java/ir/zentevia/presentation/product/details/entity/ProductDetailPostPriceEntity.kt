/*
 * POST_PRICE row holding seller shipping and post price as text, plus a count.
 */
package ir.zentevia.presentation.product.details.entity

class ProductDetailPostPriceEntity : ProductDetailBaseEntity() {
    override var type: Int = ProductDetailBaseEntity.POST_PRICE

    var shippingPostSeller: String = ""
    var postPrice: String = ""

    var count: Int = 0
}

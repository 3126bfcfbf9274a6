/*
 * Post-price row, tagged POST_PRICE, pairing a price string with a count.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

class ProductItemDetailPostPriceItemModel : ProductItemDetailBaseItemModel() {
    override var type: Int = POST_PRICE
    var postPrice: String = ""
    var count: Int = 0
}

/*
 * Action-section row of the product detail list, tagged ACTION, holding the buy-now price (default
 * -100), the bid count and flags for each button.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

class ProductItemDetailActionItemModel : ProductItemDetailBaseItemModel() {
    override var type: Int = ACTION
    var buyNowPrice: Int = -100
    var bidCount: Int = 0
    var showBuyButton: Boolean = false
    var allowBestOffer: Boolean = false
    var showTrackOrder: Boolean = false
    var showSeeMore: Boolean = false
    var showRequestForPay: Boolean = false
}

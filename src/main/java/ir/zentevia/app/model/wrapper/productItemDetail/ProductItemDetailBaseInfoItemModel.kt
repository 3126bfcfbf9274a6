/*
 * Main-info row of the product detail list, tagged BASE_INFO. It collects the id, active and
 * alternative prices, bid and visit counters, and text fields. It also holds color, size and
 * guaranty option sets, each paired with its own show flag. Every field is mutable and starts at
 * an empty or zero default, except initTime.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.view.customView.productPropertySelector.ProductPropertySelectorModel

class ProductItemDetailBaseInfoItemModel : ProductItemDetailBaseItemModel() {
    override var type: Int = BASE_INFO

    var id: Long = 0
    var activePrice: ProductItemDetailResponse.Price? = null
    var visitCount: Int = 0
    var followingCount: Int = 0
    var bidCount: Int = 0
    var isFollowing: Boolean = false
    var maxBidPrice: Int = 0
    var userLastBid: Int = 0
    var reservePrice: Int = 0
    var itemType: Int = 0
    var title: String = ""
    var shortDesc: String = ""
    var postPrice: String = ""
    var condition: String = ""
    var prices: List<ProductItemDetailResponse.Price> = listOf()
    var propertiesTitle: ProductItemDetailResponse.PropertyTitle? = null
    var auctionRemainTime: Long = 0

    var showColorProperty: Boolean = false
    var colors: Set<ProductPropertySelectorModel> = setOf()
    var showSizeProperty: Boolean = false
    /**
     * Nullable so that an unset value stays distinct from both true and false.
     */
    var isFake: Boolean? = null
    var sizes: Set<ProductPropertySelectorModel> = setOf()
    var showGuarantyProperty: Boolean = false
    var guaranties: Set<ProductPropertySelectorModel> = setOf()
    var isFavorite: Boolean = false
    var discountPercent: Int = 0
    var discountRemainTime: Long = 0

    /**
     * Set once from System.currentTimeMillis when the instance is constructed; as a val it cannot
     * be reset later.
     */
    val initTime = System.currentTimeMillis()
}

/*
 * Mutable state for the BASE_INFO row: identity, title, stock count, pricing with an optional
 * active price, selectable color, size and guaranty options with a visibility flag for each, and
 * auction counters and timers. The option collections are Sets, so duplicate entries collapse
 * under the element type's equality.
 */
package ir.zentevia.presentation.product.details.entity

class ProductDetailBaseInfoEntity : ProductDetailBaseEntity() {
    override var type: Int = ProductDetailBaseEntity.BASE_INFO

    var id: Long = 0

    var title: String = ""
    var shortDesc: String = ""
    var count: Int = 0
    var condition: String = ""
    var postPrice: String = ""

    var price: Int = 0
    var prices: List<ProductDetailsEntity.Price> = emptyList()
    var activePrice: ProductDetailsEntity.Price? = null

    var colors: Set<ProductPropertySelectorEntity> = emptySet()
    var sizes: Set<ProductPropertySelectorEntity> = emptySet()
    var guaranties: Set<ProductPropertySelectorEntity> = emptySet()

    var propertiesTitle: ProductDetailsEntity.PropertyTitle? = null
    var isFake: Boolean? = null

    var isFavorite: Boolean = false
    var visitCount: Int = 0
    var itemType: Int = 0

    var showColorProperty: Boolean = false
    var showGuarantyProperty: Boolean = false
    var showSizeProperty: Boolean = false

    /*Auction Feature*/
    var discountPercent = 0
    var reservePrice = 0
    var bidCount = 0
    var followingCount = 0
    var isFollowing = false
    var auctionRemainTime = 0L
    var discountRemainTime = 0L
    /**
     * Read from the clock once, when the object is built, and never changed because it is a val,
     * so it marks this instance's creation time.
     */
    val initTime: Long = System.currentTimeMillis()
    var userLastBid: Int = 0
    var maxBidPrice: Int = 0
}

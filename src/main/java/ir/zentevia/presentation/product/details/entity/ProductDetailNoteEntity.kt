/*
 * NOTE row holding a title, condition and string items, plus auction counters and a remaining
 * time.
 */
package ir.zentevia.presentation.product.details.entity

class ProductDetailNoteEntity : ProductDetailBaseEntity() {
    override var type: Int = ProductDetailBaseEntity.NOTE

    var id: Long = 0
    var title: String = ""
    var condition: String = ""
    var items: List<String> = emptyList()

    /*Auction Feature*/
    var remainTime = -100L
    /**
     * Read from the clock once, at construction, and never changed.
     */
    val initTime: Long = System.currentTimeMillis()
    var followingCount = 0
    var visitCount = 0
}

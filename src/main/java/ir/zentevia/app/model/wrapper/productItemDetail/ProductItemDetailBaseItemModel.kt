/*
 * Abstract base for every product detail row. Each subclass overrides type with one of the
 * distinct constants below, which are spaced 100 apart.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

abstract class ProductItemDetailBaseItemModel {
    abstract var type: Int

    companion object {
        const val BASE_INFO = 100
        const val ACTION = 200
        const val NOTE = 300
        const val SIMILAR = 400
        const val LOCK = 500
        const val ANNOUNCE = 600
        const val POST_PRICE = 700
    }
}

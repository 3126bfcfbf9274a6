/*
 * Abstract base for detail rows; each subclass sets type to one distinct constant below, so rows
 * are told apart by an Int.
 */
package ir.zentevia.presentation.product.details.entity

abstract class ProductDetailBaseEntity {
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

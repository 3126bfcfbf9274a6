/*
 * Wraps a product id as an inline value class over Long.
 */
package ir.zentevia.domain.favorite.usecase

@JvmInline
value class AddProductToFavoriteParams(val productId: Long)

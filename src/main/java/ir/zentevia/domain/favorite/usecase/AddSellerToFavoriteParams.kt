/*
 * Wraps a seller id as an inline value class over Long.
 */
package ir.zentevia.domain.favorite.usecase

@JvmInline
value class AddSellerToFavoriteParams(val sellerId: Long)

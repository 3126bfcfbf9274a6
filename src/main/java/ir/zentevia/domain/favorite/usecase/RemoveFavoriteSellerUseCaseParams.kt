/*
 * Typed wrapper for the id of a favorite seller to remove.
 */
package ir.zentevia.domain.favorite.usecase

@JvmInline
value class RemoveFavoriteSellerUseCaseParams(val id: Long)

/*
 * Typed wrapper for the id of a favorite product to remove.
 */
package ir.zentevia.domain.favorite.usecase

@JvmInline
value class RemoveFavoriteProductUseCaseParams(val id: Long)

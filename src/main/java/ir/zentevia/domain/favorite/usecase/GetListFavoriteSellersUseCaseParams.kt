/*
 * Wraps the page number for seller listing as an inline Int.
 */
package ir.zentevia.domain.favorite.usecase

@JvmInline
value class GetListFavoriteSellersUseCaseParams(val pageNumber: Int)

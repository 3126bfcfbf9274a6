/*
 * Wraps the page number for product listing as an inline Int.
 */
package ir.zentevia.domain.favorite.usecase

@JvmInline
value class GetListFavoriteProductsUseCaseParams(val pageNumber: Int)

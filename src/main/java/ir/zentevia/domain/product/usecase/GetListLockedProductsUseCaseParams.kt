/*
 * Page-number argument for GetListLockedProductsUseCase.
 */
package ir.zentevia.domain.product.usecase

/**
 * An inline value class gives the page number its own type while it is stored as a plain Int.
 */
@JvmInline
value class GetListLockedProductsUseCaseParams(val pageNumber: Int)

/*
 * Page-number argument for GetListPaidOfProductsForSellerUseCase.
 */
package ir.zentevia.domain.product.usecase

/**
 * Inline value class, so it is stored as a plain Int.
 */
@JvmInline
value class GetListPaidOfProductsForSellerUseCaseParams(val pageNumber: Int)

/*
 * Page-number argument for GetListProductsWaitingToPayUseCase.
 */
package ir.zentevia.domain.product.usecase

/**
 * Inline value class stored as a plain Int.
 */
@JvmInline
value class GetListProductsWaitingToPayUseCaseParams(val pageNumber: Int)

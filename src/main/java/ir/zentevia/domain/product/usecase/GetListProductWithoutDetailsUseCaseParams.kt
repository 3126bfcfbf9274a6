/*
 * Parameter type for GetListProductWithoutDetailsUseCase, wrapping a single String.
 */
package ir.zentevia.domain.product.usecase

@JvmInline
value class GetListProductWithoutDetailsUseCaseParams(val value: String)

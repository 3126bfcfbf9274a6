/*
 * Id argument for GetListOfProductPaidDetailsUseCase.
 */
package ir.zentevia.domain.product.usecase

/**
 * An inline value class keeps this id from being mixed up with other Long values.
 */
@JvmInline
value class GetListOfProductPaidDetailsUseCaseParams(val id: Long)

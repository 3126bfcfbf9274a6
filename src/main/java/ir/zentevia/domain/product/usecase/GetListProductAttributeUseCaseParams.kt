/*
 * Product-id argument for GetListProductAttributeUseCase.
 */
package ir.zentevia.domain.product.usecase

/**
 * An inline value class makes the id a distinct type that is stored as a Long.
 */
@JvmInline
value class GetListProductAttributeUseCaseParams(val productId: Long)

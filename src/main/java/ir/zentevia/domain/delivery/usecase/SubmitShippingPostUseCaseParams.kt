/*
 * Typed wrapper that holds the shipping-post day count taken by SubmitShippingPostUseCase.
 */
package ir.zentevia.domain.delivery.usecase

@JvmInline
value class SubmitShippingPostUseCaseParams(
    val days: Long
)

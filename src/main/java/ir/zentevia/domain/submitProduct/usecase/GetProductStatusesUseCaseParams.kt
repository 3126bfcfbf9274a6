/*
 * Typed wrapper for the category id consumed by GetProductStatusesUseCase.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class GetProductStatusesUseCaseParams(val catId: Long)

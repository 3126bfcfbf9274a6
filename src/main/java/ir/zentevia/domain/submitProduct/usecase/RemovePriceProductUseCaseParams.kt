/*
 * Typed wrapper for the price id passed to RemovePriceProductUseCase.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class RemovePriceProductUseCaseParams(val id: Long)

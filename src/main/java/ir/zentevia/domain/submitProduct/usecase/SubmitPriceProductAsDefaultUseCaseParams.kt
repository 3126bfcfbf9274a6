/*
 * Typed wrapper for the price id used by SubmitPriceProductAsDefaultUseCase.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class SubmitPriceProductAsDefaultUseCaseParams(val id: Long)

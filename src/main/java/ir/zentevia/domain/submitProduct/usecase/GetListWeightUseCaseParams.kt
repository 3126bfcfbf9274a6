/*
 * Typed wrapper for the category id used by GetListWeightUseCase.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class GetListWeightUseCaseParams(val catId: Long)

/*
 * Typed wrapper for the draft id passed to RemoveDraftUseCase.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class RemoveDraftUseCaseParams(val id: Long)

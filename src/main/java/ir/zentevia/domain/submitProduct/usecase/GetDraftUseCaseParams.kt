/*
 * Typed draft id for GetDraftUseCase, held as a Long.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class GetDraftUseCaseParams(val id: Long)

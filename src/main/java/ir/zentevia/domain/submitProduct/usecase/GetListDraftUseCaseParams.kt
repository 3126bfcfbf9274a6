/*
 * Typed String parameter for GetListDraftUseCase, held as a String.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class GetListDraftUseCaseParams(val value: String)

/*
 * Inline wrapper carrying the phrase to GetSearchAutocompleteUseCase.
 */
package ir.zentevia.domain.search.usecase

@JvmInline
value class GetSearchAutocompleteUseCaseParams(val phrase: String)

/*
 * Inline wrapper carrying the word to save into search history.
 */
package ir.zentevia.domain.search.usecase

@JvmInline
value class InsertWordToSearchHistoryUseCaseParams(val word: String)

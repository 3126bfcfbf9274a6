/*
 * Inline wrapper holding one String for ClearSearchHistoryUseCase.
 */
package ir.zentevia.domain.search.usecase

@JvmInline
value class ClearSearchHistoryUseCaseParams(val value: String)

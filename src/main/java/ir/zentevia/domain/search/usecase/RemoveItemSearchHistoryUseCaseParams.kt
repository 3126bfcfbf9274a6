/*
 * Inline wrapper holding the whole history entry to remove.
 */
package ir.zentevia.domain.search.usecase

import ir.zentevia.domain.search.entity.SearchModel

@JvmInline
value class RemoveItemSearchHistoryUseCaseParams(val value: SearchModel.ItemHistory)

/*
 * Passes the removed history item straight to the fragment's view model; nothing here asks for
 * confirmation or changes a list itself.
 */
package ir.zentevia.presentation.search

import ir.zentevia.domain.search.entity.SearchModel

/**
 * Lost lambda of SearchFragment: a history row's remove button deletes that phrase from the stored
 * history.
 */
class HistoryRemoveListener(private val fragment: SearchFragment) : (SearchModel.ItemHistory) -> Unit {
    override fun invoke(item: SearchModel.ItemHistory) {
        fragment.viewModel.remove(item)
    }
}

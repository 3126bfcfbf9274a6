/*
 * Applies each loaded set to a dialog's adapter, toggles the empty state, then calls the caller's
 * callback.
 */
package unnamed

import androidx.lifecycle.Observer
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.dialog.BaseDialog

/**
 * observeAsPaging's result observer for dialogs: the set goes to the adapter, the page shows its
 * empty state when the set is empty, and the caller's action gets the set.
 */
class DialogPagingResultObserver<T>(
    private val onSuccessAction: (Set<T>) -> Unit,
    private val adapter: PagingAdapter<*>,
    private val owner: BaseDialog,
) : Observer<Set<T>> {
    /**
     * The unchecked cast assumes the adapter was built for the same item type; a mismatch only
     * shows later, when items are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Set<T>) {
        (adapter as PagingAdapter<T>).submitList(value)
        if (value.isEmpty()) owner.showEmptyState() else owner.hideEmptyState()
        onSuccessAction(value)
    }
}

/*
 * Mirrors paging load state onto a dialog: every state reaches the adapter, and the dialog's
 * loader and error view follow it.
 */
package unnamed

import androidx.lifecycle.Observer
import ir.zentevia.core.model.ResultError
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.adapter.PagingAdapter.PagingNetworkState
import ir.zentevia.views.dialog.BaseDialog

/**
 * observeAsPaging's network-state observer for dialogs: the adapter shows the state in its
 * footer; the first page's loading and failure use the page's own loader and error view, or the
 * caller's error action.
 */
class DialogPagingNetworkStateObserver(
    private val adapter: PagingAdapter<*>,
    private val owner: BaseDialog,
    private val onErrorAction: ((PagingNetworkState) -> Unit)?,
) : Observer<PagingNetworkState> {
    override fun onChanged(value: PagingNetworkState) {
        adapter.setNetworkState(value)
        // Only REFRESHING shows the loader; every other status, FAILED included, hides it.
        when (value.status) {
            PagingNetworkState.Status.REFRESHING -> owner.showLoading()
            PagingNetworkState.Status.FAILED -> {
                owner.hideLoading()
                // A caller's action replaces the default handling; otherwise the error view
                // appears only while the adapter holds at most one item, so a failure after rows
                // are shown leaves them visible, and a null code becomes the unknown-error code.
                if (onErrorAction != null) onErrorAction.invoke(value)
                else if (adapter.itemCount <= 1) owner.showError(
                    ResultError(ResultError.API, value.code ?: ResultError.CODE_UNKNOWN_ERROR, value.message)
                )
            }
            else -> owner.hideLoading()
        }
    }
}

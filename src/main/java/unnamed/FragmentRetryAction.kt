/*
 * Shows a paging failure as the fragment's full error view, with its code and message.
 */
package unnamed

import ir.zentevia.core.model.ResultError
import ir.zentevia.views.adapter.PagingAdapter.PagingNetworkState
import ir.zentevia.views.fragment.BaseFragment

/**
 * A paged list's failed load (ListDisputesFragment): shows the page's error view whose retry
 * button reloads the list from the first page.
 */
class FragmentRetryAction(private val fragment: BaseFragment) : (PagingNetworkState) -> Unit {
    override fun invoke(state: PagingNetworkState) {
        // A null code becomes the unknown-error code.
        fragment.showError(
            ResultError(ResultError.API, state.code ?: ResultError.CODE_UNKNOWN_ERROR, state.message),
            onRetryClick = { fragment.onRefresh() }
        )
    }
}

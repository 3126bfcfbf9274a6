/*
 * Turns a failed paging state into an API ResultError for the fragment to show, with a retry
 * action that reloads the discount list.
 */
package unnamed

import ir.zentevia.core.model.ResultError
import ir.zentevia.presentation.discount.buyer.DiscountBuyerFragment
import ir.zentevia.views.adapter.PagingAdapter.PagingNetworkState

/** DiscountBuyerFragment's failed page: the page shows the error, and its retry button loads the list again from page 1. */
class PagingRetryListener(private val fragment: DiscountBuyerFragment) : (PagingNetworkState) -> Unit {
    override fun invoke(state: PagingNetworkState) {
        // A state without a code falls back to CODE_UNKNOWN_ERROR. Retry asks for page 1 with the
        // second flag true, the same call SubmitDiscountResultHandler uses to reload.
        fragment.showError(
            ResultError(ResultError.API, state.code ?: ResultError.CODE_UNKNOWN_ERROR, state.message),
            onRetryClick = { fragment.viewModel.getListDiscounts(1, true) }
        )
    }
}

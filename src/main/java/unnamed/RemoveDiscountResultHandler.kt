/*
 * Handles a removed lower-price offer by dropping it from the view model's list by id, then
 * showing a confirmation toast.
 */
package unnamed

import ir.zentevia.presentation.R
import ir.zentevia.presentation.discount.buyer.DiscountBuyerFragment
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel
import ir.zentevia.views.extensions.showToast

/** DiscountBuyerFragment's removed lower-price request: it leaves the list and a toast says so. */
class RemoveDiscountResultHandler(private val fragment: DiscountBuyerFragment, private val viewModel: DiscountBuyerViewModel) :
    (Long) -> Unit {
    override fun invoke(lowerPriceOfferId: Long) {
        // Removal is keyed by offer id, so the row's position is not needed.
        viewModel.removeItemFromList(lowerPriceOfferId)
        fragment.showToast(R.string.remove_discount_request)
    }
}

/*
 * Handles the buyer's answer to a price offer by either updating one row or reloading the whole
 * list.
 */
package unnamed

import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.presentation.discount.buyer.DiscountBuyerFragment
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel

/**
 * DiscountBuyerFragment's answer to the seller's price: an accepted offer marks its row accepted;
 * a rejected or re-priced one reloads the list from page 1.
 */
class SubmitDiscountResultHandler(private val viewModel: DiscountBuyerViewModel, private val fragment: DiscountBuyerFragment) :
    (ConditionalResponse) -> Unit {
    override fun invoke(result: ConditionalResponse) {
        // A true condition marks the row at result.position as accepted in place. A false one
        // reloads page 1 with the same second flag the retry path uses.
        if (result.condition) viewModel.changeToAccepted(result.position)
        else viewModel.getListDiscounts(1, true)
    }
}

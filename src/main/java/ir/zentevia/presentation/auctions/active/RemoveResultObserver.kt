/*
 * Handles a finished removal by telling the fragment's view model to drop the item with that id
 * from its list.
 */
package ir.zentevia.presentation.auctions.active

/** ActiveAuctionFragment's removal result: the removed auction leaves the list. */
class RemoveResultObserver(private val fragment: ActiveAuctionFragment) : (Long) -> Unit {
    override fun invoke(auctionOrFixPriceId: Long) {
        fragment.viewModel.removeItemFromList(auctionOrFixPriceId)
    }
}

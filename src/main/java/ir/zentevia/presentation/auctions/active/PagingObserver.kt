/*
 * Ignores the auctions it receives; the ?. call skips the update when swipeRefresh is null.
 */
package ir.zentevia.presentation.auctions.active

/** ActiveAuctionFragment's paging result callback: a page has arrived, so the swipe refresh stops. */
class PagingObserver(private val fragment: ActiveAuctionFragment) : (Set<ir.zentevia.presentation.auctions.entity.AuctionEntity>) -> Unit {
    override fun invoke(list: Set<ir.zentevia.presentation.auctions.entity.AuctionEntity>) {
        fragment.swipeRefresh?.isRefreshing = false
    }
}

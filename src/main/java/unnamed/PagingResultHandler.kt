/*
 * Reacts to a delivered page by stopping the swipe-to-refresh spinner; the page contents are
 * ignored.
 */
package unnamed

import ir.zentevia.presentation.auctions.following.FollowingAuctionFragment
import ir.zentevia.presentation.auctions.following.entity.FollowAuctionEntity

/** FollowingAuctionFragment's paging result callback: a page has arrived, so the swipe refresh stops. */
class PagingResultHandler(private val fragment: FollowingAuctionFragment) : (Set<FollowAuctionEntity>) -> Unit {
    override fun invoke(list: Set<FollowAuctionEntity>) {
        // When swipeRefresh is null, nothing happens.
        fragment.swipeRefresh?.isRefreshing = false
    }
}

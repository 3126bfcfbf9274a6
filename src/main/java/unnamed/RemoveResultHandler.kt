/*
 * Handles an unfollowed auction by asking the fragment's view model to remove that auction id from
 * its list.
 */
package unnamed

import ir.zentevia.presentation.auctions.following.FollowingAuctionFragment

/** FollowingAuctionFragment's unfollow result: the auction leaves the list. */
class RemoveResultHandler(private val fragment: FollowingAuctionFragment) : (Long) -> Unit {
    override fun invoke(auctionId: Long) {
        fragment.viewModel.removeItemFromList(auctionId)
    }
}

/*
 * Gives the bid table a factory for its add-a-bid page, which delegates to
 * SubmitBidFragment.newInstance.
 */
package ir.zentevia.presentation.auctions.bid

import androidx.fragment.app.Fragment

/** The bid table's "add a bid" page, written from AuctionBidsFragment: the bid screen of that auction. */
object SubmitProductFragment {
    fun newInstance(auctionId: Long, sellerId: Long, purPayItemId: Long): Fragment =
        SubmitBidFragment.newInstance(auctionId, auctionId, 0, "")
}

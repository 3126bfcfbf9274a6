/*
 * Confirmation callback for offering the item to one bidder. It sends the selected bid's id and
 * the fragment's purPayItemId to the view model, then dismisses the dialog. The Int argument is
 * not used.
 */
package ir.zentevia.presentation.auctions.bid

import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.presentation.auctions.bid.entity.AuctionBidsEntity
import ir.zentevia.views.dialog.AlertDialog

/** The bid table's "offer the item to this bidder" confirmation: sends the offer and closes the dialog. */
class SuggestBidConfirmListener(private val fragment: AuctionBidsFragment, private val item: AuctionBidsEntity) :
    (Int, AlertDialog) -> Unit {
    override fun invoke(extra: Int, dialog: AlertDialog) {
        fragment.viewModel.submitBidToUser(AuctionModel.BodyBidToUser(item.bidId, fragment.purPayItemId))
        dialog.dismiss()
    }
}

/*
 * When confirmed, asks the following-auctions view model to remove the auction by its auctionId,
 * then dismisses the dialog. The Int argument passed by the dialog is ignored.
 */
package ir.zentevia.presentation.auctions.following

import ir.zentevia.presentation.auctions.following.entity.FollowAuctionEntity
import ir.zentevia.views.dialog.AlertDialog

/** The "stop following" confirmation: asks the server to unfollow the auction and closes the dialog. */
class RemoveFollowingAuctionListener(private val fragment: FollowingAuctionFragment, private val item: FollowAuctionEntity) :
    (Int, AlertDialog) -> Unit {
    override fun invoke(extra: Int, dialog: AlertDialog) {
        fragment.viewModel.removeFollowingAuction(item.auctionId)
        dialog.dismiss()
    }
}

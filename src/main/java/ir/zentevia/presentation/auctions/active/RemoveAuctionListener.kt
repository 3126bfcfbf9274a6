/*
 * When the dialog's positive action fires, asks the active-auctions view model to remove the
 * auction by its auctionOrFixPriceId, then dismisses the dialog. The Int argument is ignored.
 */
package ir.zentevia.presentation.auctions.active

import ir.zentevia.presentation.auctions.entity.AuctionEntity
import ir.zentevia.views.dialog.AlertDialog

/** The "remove from active auctions" confirmation: asks the server to hide the auction and closes the dialog. */
class RemoveAuctionListener(private val fragment: ActiveAuctionFragment, private val entity: AuctionEntity) :
    (Int, AlertDialog) -> Unit {
    override fun invoke(extra: Int, dialog: AlertDialog) {
        fragment.viewModel.removeAuctionById(entity.auctionOrFixPriceId)
        dialog.dismiss()
    }
}

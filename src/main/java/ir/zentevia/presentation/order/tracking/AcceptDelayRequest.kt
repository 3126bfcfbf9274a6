/*
 * A dialog callback for TrackingOrderFragment that sends the accepting reply to a delay request
 * through the fragment's view model and then closes the dialog.
 */
package ir.zentevia.presentation.order.tracking

import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.order.tracking.entity.TrackOrderEntity
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.utility.TimeUtility

/** "Accept" on the seller's delay request: sends the yes answer for the asked days; the dialog's extra is the row. */
class AcceptDelayRequest(private val fragment: TrackingOrderFragment, private val item: TrackOrderEntity) :
    (Int, AlertDialog) -> Unit {
    override fun invoke(position: Int, dialog: AlertDialog) {
        // The delay is narrowed to Int and converted from minutes to days. The position comes from
        // the dialog, so the reply is tied to its row.
        fragment.viewModel.submitReplyToDelayPost(
            DeliveryModel.BodyReplyToDelayPost(
                TimeUtility.convertMinuteToDay(item.delayInMinute.toInt()), true, item.id, item.purPayItemId, position
            )
        )
        // The dialog closes right after the request starts, without waiting for the reply's
        // result.
        dialog.dismiss()
    }
}

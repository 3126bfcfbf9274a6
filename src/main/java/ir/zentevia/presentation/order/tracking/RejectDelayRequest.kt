/*
 * A callback that rejects a delay request in TrackingOrderFragment. Unlike the accept path, it
 * takes the row position at construction and closes no dialog.
 */
package ir.zentevia.presentation.order.tracking

import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.order.tracking.entity.TrackOrderEntity
import ir.zentevia.views.utility.TimeUtility

/** "Reject" on the seller's delay request: sends the no answer for that row. */
class RejectDelayRequest(
    private val fragment: TrackingOrderFragment,
    private val item: TrackOrderEntity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The body matches the accept path except that the answer is false, and the delay in days
        // is still sent.
        fragment.viewModel.submitReplyToDelayPost(
            DeliveryModel.BodyReplyToDelayPost(
                TimeUtility.convertMinuteToDay(item.delayInMinute.toInt()), false, item.id, item.purPayItemId, position
            )
        )
    }
}

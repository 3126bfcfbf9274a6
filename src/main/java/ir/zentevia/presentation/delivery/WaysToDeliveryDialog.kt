/*
 * Shows the delivery ways in a dialog and lets the user switch each one on or off. Data comes from
 * the activity-scoped DeliveryViewModel: listWaysToDelivery fills the adapter, and a row click
 * asks for the opposite of that row's isSelected. A successful updateWaysToDelivery reply carries
 * the row position and flips that row locally rather than reloading the list. Both observers are
 * attached before getListWaysToDelivery runs.
 */
package ir.zentevia.presentation.delivery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class WaysToDeliveryDialog : BaseDialog(R.layout.dialog_shipping_ways) {

    override val actionType: BaseDialogAction
        get() = BaseDialogAction.HIDE

    override val titleRes: Int
        get() = R.string.shipping_ways_to_send_products

    private val deliveryViewModel: DeliveryViewModel by activityViewModels()

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        val waysToDeliveryAdapter = WaysToDeliveryAdapter()
        val rclShippingWays = rootView.findViewById<RecyclerView>(R.id.rclShippingWays)

        rclShippingWays.adapter = waysToDeliveryAdapter

        // Update requests sent from this dialog whose reply has not arrived yet.
        var pendingUpdates = 0

        // A load failure shows its message and closes the dialog; a success replaces the rows with
        // a mutable copy.
        deliveryViewModel.listWaysToDelivery.observeResult(
            this,
            onError = {
                showToast(it.message)
                dismiss()
            },
            onSuccess = { items ->
                waysToDeliveryAdapter.swapData(items.toMutableList())
            }
        )

        deliveryViewModel.updateWaysToDelivery.observeResult(
            this,
            onSuccess = {
                if (pendingUpdates > 0) {
                    // Replies that arrive with no click pending from this dialog are skipped, so
                    // only answers to its own requests flip a row.
                    pendingUpdates--
                    showToast(R.string.success_update_shipping_way)
                    waysToDeliveryAdapter.update(it)
                }
            }
        )

        waysToDeliveryAdapter.setOnItemClickListener { position, itemWayToDelivery ->
            if (itemWayToDelivery.typeId != 6) {
                pendingUpdates++
                deliveryViewModel.updateWaysToDelivery(
                    itemWayToDelivery.typeId,
                    !itemWayToDelivery.isSelected,
                    position
                )
            }
        }

        deliveryViewModel.getListWaysToDelivery()
    }


}

/*
 * Rebuilds the dialog's send-method spinner from a post-type list. It keeps sendMethodValues
 * aligned with the spinner positions, so position i's code is sendMethodValues[i].
 */
package unnamed

import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.dispute.details.DisputeSaveReceiptDialog
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity

/**
 * DisputeSaveReceiptDialog: the loaded post types fill the send-method spinner; each position's
 * code (the English title) goes into sendMethodValues in the same order.
 */
class UpdateSpinnerTask(
    private val list: List<DeliveryModel.PostType>,
    private val dialog: DisputeSaveReceiptDialog
) : () -> Unit {
    override fun invoke() {
        val data: ArrayList<SimpleSpinnerEntity> = ArrayList()
        // Clearing first stops a second call from appending after the old codes, which would shift
        // the positions.
        dialog.sendMethodValues.clear()
        list.forEachIndexed { index, postType ->
            dialog.sendMethodValues.add(postType.titleEn)
            // Each entry gets the list index as its position, the type's id and titleFa as its
            // shown text. A two-item list gives positions 0 and 1.
            data.add(SimpleSpinnerEntity(index, postType.id, postType.titleFa))
        }
        // A new adapter replaces the old one on each call.
        dialog.spnSendMethod.adapter = SimpleSpinnerAdapter(dialog.requireContext(), data)
    }
}

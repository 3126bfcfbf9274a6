/*
 * Shows a dialog where the user picks a number of days from a spinner and submits a post-time
 * extension for one order item. newInstance packs the product name, ids and list position into the
 * arguments, and onCreate reads them back into fields. The positive button builds a request from
 * those fields and the selected day and sends it through the activity-scoped
 * TrackingOrderViewModel. When increasePostTime delivers a result, the dialog shows a toast,
 * passes the result to the parent fragment's listener and closes.
 */
package ir.zentevia.presentation.order.tracking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.createDayAdapter
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class IncreasePostTimeDialog : BaseDialog(R.layout.dialog_extend_post_time) {

    /**
     * Scoped to the hosting activity, so this dialog shares one TrackingOrderViewModel instance,
     * and its increasePostTime stream, with the other fragments of that activity.
     */
    private val viewModel by activityViewModels<TrackingOrderViewModel>()

    lateinit var listener: IBaseDialog

    lateinit var spnDay: EsSpinner
    var position = 0

    var productName = ""
    var productId = 0L
    var sellerId = 0L
    var purPayItemId = 0L

    override val titleRes: Int
        get() = R.string.expand_post_time

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the dialog has no parent fragment or the parent does not implement
        // IBaseDialog, so the dialog must be shown from such a fragment's child manager.
        listener = parentFragment as IBaseDialog

        // Without arguments the fields keep their defaults: an empty name, zero ids and position
        // 0.
        arguments?.let { bundle ->
            productName = bundle.getString("product_name", "")
            productId = bundle.getLong("product_id", 0L)
            productId = bundle.getLong("product_id", 0L)
            sellerId = bundle.getLong("seller_id", 0L)
            purPayItemId = bundle.getLong("pur_pay_id", 0L)
            position = bundle.getInt("position", 0)

        }
    }

    override fun onCreateView(rootView: View, descriptionLayout: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtProductName).text = productName

        spnDay = rootView.findViewById<EsSpinner>(R.id.spnDay)
        spnDay.adapter = spnDay.createDayAdapter(context, to = 20)

        // The dialog is the lifecycle owner here, and the result handed to the listener is tagged
        // with this dialog's class simple name.
        viewModel.increasePostTime.observeResult(this) {
            showToast(R.string.expand_post_time_success)

            listener.onDialogUpdate(
                this::class.java.simpleName,
                it
            )
            dismiss()
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()

        // Assumes every adapter item is a SimpleSpinnerEntity; its id becomes the whole-number day
        // count sent as time.
        val time = (spnDay.selectedItem as SimpleSpinnerEntity).id.toInt()

        viewModel.submitIncreasePostTime(
            DeliveryModel.BodyIncreasePostTime(
                sellerId,
                productId,
                purPayItemId,
                time,
                position
            )
        )
    }

    override val positiveButtonTitle: Int = R.string.register

    companion object {

        /**
         * The bundle keys written here must match the keys read in onCreate, or the values
         * silently fall back to defaults.
         */
        fun newInstance(
            productName: String,
            productId: Long,
            sellerId: Long,
            purPayItemId: Long,
            positionInList: Int
        ) = IncreasePostTimeDialog().apply {
            val bundle = Bundle()
            bundle.putString("product_name", productName)
            bundle.putLong("product_id", productId)
            bundle.putLong("seller_id", sellerId)
            bundle.putLong("pur_pay_id", purPayItemId)
            bundle.putInt("position", positionInList)
            arguments = bundle
        }
    }
}

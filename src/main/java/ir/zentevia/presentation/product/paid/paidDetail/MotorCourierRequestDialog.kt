/*
 * Shows a delivery schedule in a dialog, asks the user to confirm, then sends a motor courier
 * request through the activity-scoped ProductPaidViewModel. newInstance packs schedule, order id,
 * post type and post name into the arguments, and onCreate reads them back and binds the parent
 * fragment as the listener. The positive button opens a second confirmation alert, and only that
 * alert's action submits the request. When the view model's result arrives, the parent is given
 * the receipt and post name, and this dialog dismisses itself.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.paid.ProductPaidViewModel
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult

class MotorCourierRequestDialog : BaseDialog(R.layout.dialog_request_delivery) {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val viewModel: ProductPaidViewModel by activityViewModels()
    override val titleString: String
        get() = getString(R.string.apply_for) + " " + postName

    override val positiveButtonTitle: Int
        get() = R.string.apply_for

    private var orderId: Long = 0
    private var postType: Int = 0
    private lateinit var listener: IRequestDelivery
    private var schedule: String = ""
    private var postName: String = ""

    interface IRequestDelivery {
        fun onSuccessRequestDelivery(receipt: String, postName: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This dialog must be shown as a child of a fragment that implements IRequestDelivery,
        // otherwise this cast throws ClassCastException.
        listener = parentFragment as IRequestDelivery
        // Missing keys fall back to empty strings and zero.
        arguments?.let {
            schedule = it.getString("schedule", "")
            orderId = it.getLong("order_id")
            postType = it.getInt("post_type")
            postName = it.getString("post", "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsTextView>(R.id.txtSchedule).setHtmlText(schedule)

        // The observer uses the view's result as the receipt, notifies the parent, then closes the
        // dialog.
        viewModel.requestMotorCourier.observeResult(this) {
            listener.onSuccessRequestDelivery(it, postName)
            dismiss()
        }

    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // postName fills the placeholder in request_post_note.
        val message = String.format(getString(R.string.request_post_note), postName)
        AlertDialog.Builder().setTitle(titleString).setMessage(message).setPositiveButton { _, dialog ->
            viewModel.submitMotorCourierRequest(DeliveryModel.BodyMotorCourier(postType, orderId))
            dialog.dismiss()
        }.build().show(this)
    }

    companion object {
        fun newInstance(
            schedule: String, orderId: Long, postType: Int, postName: String
        ): MotorCourierRequestDialog {
            val dialog = MotorCourierRequestDialog()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate.
            bundle.putString("schedule", schedule)
            bundle.putLong("order_id", orderId)
            bundle.putInt("post_type", postType)
            bundle.putString("post", postName)
            dialog.arguments = bundle
            return dialog
        }
    }
}

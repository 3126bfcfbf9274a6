/*
 * Shows a dialog where the user enters an amount to reduce a dispute by, then submits it through
 * DisputeViewModel. newInstance stores the dispute id in the arguments, and onCreate reads it back
 * along with the optional parent-fragment listener. When the view model's reduceAmount result is
 * observed, the dialog shows a toast, notifies the listener and closes itself.
 */
package ir.zentevia.presentation.dispute.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class DisputeReduceAmountDialog : BaseDialog(R.layout.dialog_dispute_reduce_amount) {

    /**
     * This is null when the parent fragment does not implement the interface, in which case
     * success only shows the toast and dismisses.
     */
    private var listener: IDisputeReduceAmountDialog? = null
    private val viewModel: DisputeViewModel by viewModels()
    private lateinit var edtAmount: EsEditText

    /**
     * This stays 0 when there are no arguments, and Bundle.getLong also returns 0 for a missing
     * "id" key.
     */
    private var disputeId: Long = 0
    override val titleRes: Int = R.string.complaint_reduce_the_amount
    override val positiveButtonTitle: Int = R.string.register

    interface IDisputeReduceAmountDialog {
        fun onReduceAmount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a parent fragment that shows this dialog as its child can receive the callback.
        listener = parentFragment as? IDisputeReduceAmountDialog
        arguments?.let {
            disputeId = it.getLong("id")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtAmount = rootView.findViewById(R.id.edtAmount)

        // Dismissing inside the observer keeps the dialog open until the submission reports back.
        viewModel.reduceAmount.observeResult(this) {
            showToast(R.string.action_was_successful)
            listener?.onReduceAmount()
            dismiss()
        }
    }

    override fun onPositiveActionClick() {
        // edtAmount is a currency field, so rawValue holds its digits (0 when empty).
        val amount = edtAmount.rawValue.toInt()
        // Zero or negative amounts stop here with an error toast, so no request reaches the view
        // model.
        if (amount <= 0) {
            showToast(R.string.err_price)
            return
        }
        viewModel.submitReduceAmount(DisputeModel.BodyReduceAmount(disputeId, amount))
    }

    companion object {
        /**
         * The "id" key must match the one read in onCreate.
         */
        fun newInstance(disputeId: Long) =
            DisputeReduceAmountDialog().apply {
                arguments = Bundle().apply {
                    putLong("id", disputeId)
                }
            }
    }
}

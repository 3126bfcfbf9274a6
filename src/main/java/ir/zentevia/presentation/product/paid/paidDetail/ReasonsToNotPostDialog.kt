/*
 * Loads the reasons for not posting an order and lets the user submit one for a single paid
 * purchase. The purchase id and list position travel through the fragment arguments. onCreateView
 * wires both observers before it requests the list. When the submit result arrives, the parent
 * fragment is told which row changed and the dialog closes.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.paid.ProductPaidViewModel
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult

class ReasonsToNotPostDialog : BaseDialog(R.layout.dialog_not_send) {
    var purPayId: Long = 0
    /**
     * Row index in the parent's list; it is only passed back so the parent knows which item to
     * update.
     */
    var position: Int = 0
    var parentDialogListener: IBaseDialog? = null
    private val paidViewModel: ProductPaidViewModel by activityViewModels()
    private val adapter = ReasonsToNotPostAdapter()

    @get:StringRes
    override val titleRes: Int
        get() = R.string.not_sending

    @get:StringRes
    override val positiveButtonTitle: Int
        get() = R.string.submit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stays null when the parent fragment does not implement IBaseDialog, and a
        // successful submit then only dismisses.
        parentDialogListener = parentFragment as? IBaseDialog
        arguments?.let {
            purPayId = it.getLong("pur_pay_id")
            position = it.getInt("position")
        }

    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclNotSend).adapter = adapter
        paidViewModel.listReasonsToNotPost.observeResult(this) { adapter.swapData(it) }
        paidViewModel.submitReasonsToNotPost.observeResult(
            this
        ) {
            parentDialogListener?.onDialogUpdate(
                ReasonsToNotPostDialog::class.java.simpleName,
                position
            )
            dismiss()
        }
        // The list is requested after the observers are registered, so the result reaches the
        // adapter through the observer above.
        paidViewModel.getListReasonsToNotPost()
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Sends the purchase id with whatever reason the adapter currently reports as selected.
        paidViewModel.submitReasonToNotPost(
            DeliveryModel.BodyReasonNotPost(
                purPayId, adapter.selectedItemId
            )
        )
    }


    companion object {
        /**
         * These keys must match the ones read in onCreate.
         */
        fun newInstance(purPayItemId: Long, position: Int): ReasonsToNotPostDialog {
            val dialog = ReasonsToNotPostDialog()
            val bundle = Bundle().apply {
                putLong("pur_pay_id", purPayItemId)
                putInt("position", position)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

}

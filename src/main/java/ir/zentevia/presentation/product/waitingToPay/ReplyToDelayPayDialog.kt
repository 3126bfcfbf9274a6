/*
 * Dialog for answering a delayed-payment request on one product. newInstance stores the product id
 * and the list position in arguments, and onCreate reads them back. onCreate also takes the parent
 * fragment as listener when it implements IAnswerToPay. Either button sends a BodyReplyPay with
 * the product id to the activity-scoped WaitingToPayViewModel, and the observed reply shows a
 * toast, notifies the listener and dismisses the dialog.
 */
package ir.zentevia.presentation.product.waitingToPay

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class ReplyToDelayPayDialog : BaseDialog(R.layout.dialog_answer_to_pay) {

    private var productId: Long = 0
    private var position: Int = 0
    private val viewModel by activityViewModels<WaitingToPayViewModel>()

    interface IAnswerToPay {
        fun onDenyPayRequest(id: Long)
        fun onAcceptPayRequest(position: Int)
    }

    override val titleRes: Int
        get() = R.string.answer_to_request

    override val positiveButtonTitle: Int
        get() = R.string.i_accept

    override val negativeButtonTitle: Int
        get() = R.string.i_deny

    private var answerListener: IAnswerToPay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the parent fragment is checked. When the dialog has no such parent, the listener
        // stays null and replies trigger no callback.
        parentFragment?.let {
            if (it is IAnswerToPay) {
                answerListener = it
            }
        }
        arguments?.let {
            // These keys must match the ones used in newInstance. A missing key leaves 0.
            productId = it.getLong("product_id")
            position = it.getInt("position")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        viewModel.replyToDelayPay.observeResult(this) {
            showToast(R.string.action_was_successful)
            // condition picks the callback: true calls onAcceptPayRequest with the list position,
            // and false calls onDenyPayRequest with the product id.
            if (it.condition) {
                answerListener?.onAcceptPayRequest(position)
            } else {
                answerListener?.onDenyPayRequest(productId)
            }
            dismiss()
        }
    }

    override fun onNegativeActionClick() {
        viewModel.submitReplyToDelayPay(
            PaymentModel.BodyReplyPay(
                "DenyReq",
                productId
            )
        )
    }

    override fun onPositiveActionClick() {
        viewModel.submitReplyToDelayPay(
            PaymentModel.BodyReplyPay(
                "AcceptReq",
                productId
            )
        )
    }

    companion object {
        fun newInstance(productId: Long, position: Int): ReplyToDelayPayDialog {
            val fragment = ReplyToDelayPayDialog()
            val bundle = Bundle()
            bundle.putLong("product_id", productId)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}

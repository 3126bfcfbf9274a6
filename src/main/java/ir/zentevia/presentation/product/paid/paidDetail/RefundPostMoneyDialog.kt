/*
 * Shows a product name, the buyer's username and a postage price. On confirmation it asks the
 * activity-scoped ProductPaidViewModel to refund that postage to the buyer. newInstance stores
 * every value in the arguments, and onCreate copies them into fields. onCreateView fills the text
 * views and observes the refund result. On success it shows a toast, reports the row position and
 * the refunded amount to the parent fragment, and dismisses.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.paid.ProductPaidViewModel
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class RefundPostMoneyDialog : BaseDialog(R.layout.dialog_refund_post_price) {
    var purPayId: Long = 0
    var purchaserId: Long = 0
    var postPrice: Int = 0
    var position: Int = 0
    /**
     * This is assigned in onCreateView, so touching it before the view exists throws because it is
     * lateinit.
     */
    lateinit var priceView: EsTextView
    var parentDialogListener: IBaseDialog? = null
    private val paidViewModel: ProductPaidViewModel by activityViewModels()
    var productName: String = ""
    var purchaserUsername: String = ""


    @get:StringRes
    override val titleRes: Int
        get() = R.string.refund_post_price

    @get:StringRes
    override val positiveButtonTitle: Int
        get() = R.string.register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the parent fragment does not implement IBaseDialog, and the refund
        // then only shows the toast and dismisses.
        parentDialogListener = parentFragment as? IBaseDialog
        arguments?.let {
            purPayId = it.getLong("pur_pay_id")
            purchaserId = it.getLong("purchaser_id")
            postPrice = it.getInt("post_price")
            // If a string key is missing, the text falls back to empty rather than null.
            productName = it.getString("product_name", "")
            purchaserUsername = it.getString("username", "")
            position = it.getInt("position")
        }

    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        priceView = rootView.findViewById(R.id.txtPrice)
        val txtProductName: EsTextView = rootView.findViewById(R.id.txtProductName)
        val txtPurchaserUsername: EsTextView = rootView.findViewById(R.id.txtPurchaserUsername)
        txtProductName.text = productName
        txtPurchaserUsername.text = purchaserUsername
        // The price is shown as plain digits from toString, so 25000 appears as 25000 without
        // grouping; the toman label from resources is attached next.
        priceView.text = postPrice.toString()
        priceView.addPrefix(R.string.toman, R.dimen.prefix_size)
        paidViewModel.refundPostMoney.observeResult(this) {
            showToast(R.string.action_was_successful)
            parentDialogListener?.onDialogUpdate(
                RefundPostMoneyDialog::class.java.simpleName,
                position, postPrice
            )
            dismiss()
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // The refund amount is always the price passed in through the arguments; nothing entered
        // in this dialog changes it.
        paidViewModel.submitRefundPostMoney(
            PaymentModel.BodyRefund(
                purPayId,
                purchaserId,
                postPrice.toInt()
            )
        )
    }


    companion object {
        /**
         * These keys must match those read in onCreate; note that the buyer's name is stored under
         * "username".
         */
        fun newInstance(
            purPayItemId: Long,
            purchaserId: Long,
            postPrice: Int,
            productName: String,
            purchaserUsername: String,
            position: Int
        ): RefundPostMoneyDialog {
            val dialog = RefundPostMoneyDialog()
            val bundle = Bundle().apply {
                putLong("pur_pay_id", purPayItemId)
                putLong("purchaser_id", purchaserId)
                putInt("post_price", postPrice)
                putString("product_name", productName)
                putString("username", purchaserUsername)
                putInt("position", position)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

}

/*
 * Collects a recharge amount in a dialog and sends it through the activity-scoped
 * BankAccountViewModel when the positive button is pressed. When the accountRecharge result
 * succeeds, the dialog opens the returned value as a URL and closes itself.
 */
package ir.zentevia.presentation.account

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.core.extensions.openURL
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class AccountRechargeDialog : BaseDialog(R.layout.dialog_charge_account) {
    /**
     * Scoped to the host activity, so this dialog shares the same view model instance and its
     * results with the other screens of that activity.
     */
    private val viewModel by activityViewModels<BankAccountViewModel>()
    override val titleRes = R.string.charge_esam_account
    override val positiveButtonTitle = R.string.send_request
    lateinit var edtAmount: EsEditText

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtAmount = rootView.findViewById(R.id.edtAmount)
        viewModel.apply {
            // No onError is passed here, so only a successful recharge opens the URL and closes
            // the dialog.
            accountRecharge.observeResult(
                this@AccountRechargeDialog,
                onSuccess = {
                    openURL(it)
                    dismiss()
                }
            )
        }
    }

    override fun onPositiveActionClick() {
        // The base click handling runs first; the amount check and the request come after it.
        super.onPositiveActionClick()
        // edtAmount is a currency field, so rawValue holds its digits (0 when empty); amounts
        // below 5000 only show a toast and send no request.
        edtAmount.rawValue.toInt().also { amount ->
            if (amount < 5000)
                showToast(R.string.err_min_amount_5000)
            else viewModel.submitAccountRecharge(PaymentModel.BodyAccountRecharge(amount))
        }
    }
}

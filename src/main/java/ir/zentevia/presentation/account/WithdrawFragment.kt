/*
 * Shows the user's account balance and lets them submit a withdrawal request for a typed amount.
 * The balance is loaded through BankAccountViewModel on creation, on swipe refresh and after each
 * successful withdrawal, and the accountBalance observer writes it into two labels. The request
 * button parses the amount field and passes any non-zero whole number to
 * submitWithdrawFromAccount. The withdrawFromAccount observer then clears the field, confirms with
 * a toast and reloads the balance. Errors from either stream appear as toasts of their message.
 */
package ir.zentevia.presentation.account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.MainFragment
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.lock.LockProductFragment
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class WithdrawFragment : MainFragment() {
    /**
     * Created lazily and scoped to this fragment, so the observers and every fetch below share one
     * instance.
     */
    val viewModel: BankAccountViewModel by viewModels()

    override var addSwipeRefresh: Boolean = true

    override val layout: Int
        get() = R.layout.fragment_withdraw_from_account

    override val titleRes: Int
        get() = R.string.request_from_esam_account

    override fun observeObservers() {
        viewModel.accountBalance.observeResult(this,
            onError = {
                showToast(it.message)
            }) {
            tryCatch {
                setUpBalance(it)
            }
        }

        viewModel.withdrawFromAccount.observeResult(this,
            onError = {
                showToast(it.message)
            }) {
            tryCatch {
                clearBalance()
            }
            showToast(R.string.request_successfully_sent)
            // Reloading here makes the labels show the balance the server reports after the
            // request, not the one read before it.
            viewModel.fetchAccountBalance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate rather than onCreateView runs it once per fragment instance, not
        // again each time the view is rebuilt.
        viewModel.fetchAccountBalance()
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateView(rootView, savedInstanceState)

        rootView.findViewById<EsButton>(R.id.btnHelp).setOnClickListener {
            showHelpPopup(requireContext(),
                message = R.string.you_must_have_10million_balance_and_have_an_active_product_in_market)
        }

        rootView.findViewById<EsButton>(R.id.btnLockProduct).setOnClickListener {
            purchaseProduct()
        }

        rootView.findViewById<EsButton>(R.id.btnRequest).setOnClickListener {
            requestWithdraw(rootView)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.fetchAccountBalance()
    }

    // The helpers below are written from their calls above.
    private fun setUpBalance(balance: UserModel.ItemBalance) {
        // Both values are shown with plain toString, with no number formatting.
        rootView.findViewById<MyEsamTextLabelView>(R.id.lbBalance).value = balance.availableCharge.toString()
        rootView.findViewById<MyEsamTextLabelView>(R.id.lblNotAvailable).value = balance.chargeAzadnashodeh.toString()
    }

    private fun clearBalance() {
        rootView.findViewById<EsEditText>(R.id.edtAmount).setText("")
    }

    private fun showHelpPopup(context: Context, @StringRes message: Int) {
        AlertDialog.Builder().setTitle(context.getString(R.string.help)).setMessage(context.getString(message))
            .setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE).build().show(this)
    }

    // Funds held by locked products are freed on the lock-product page.
    private fun purchaseProduct() {
        push(LockProductFragment())
    }

    private fun requestWithdraw(rootView: View) {
        // toIntOrNull gives null for blank, non-numeric or out-of-Int-range text, which falls back
        // to 0; for example "12a" becomes 0 and is rejected below.
        val amount = rootView.findViewById<EsEditText>(R.id.edtAmount).rawValue.toIntOrNull() ?: 0
        // A zero amount shows the price error toast and sends no request.
        if (amount == 0) showToast(R.string.err_price)
        else viewModel.submitWithdrawFromAccount(PaymentModel.BodyWithdraw(amount))
    }
}

/*
 * Lets the user request a withdrawal from the account balance through a dialog backed by
 * InvoiceVM. onCreate builds the view model with an InvoiceRepo that carries the access token.
 * onCreateView then registers observers for the balance and for the withdrawal result before
 * calling allAmount, so the balance response reaches the labels. The positive button checks the
 * typed amount and sends a WithdrawFromAccountBody. The dialog closes only when the
 * withdrawFromAccount observer receives its result, after it shows a success toast.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.WithdrawFromAccountBody
import ir.zentevia.app.repository.InvoiceRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics.LockProductDialog
import ir.zentevia.app.viewModel.InvoiceVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsEditText

class WithdrawFromAccountDialog : BaseDialog()
{
    private lateinit var viewModel: InvoiceVM
    private lateinit var edtAmount: EsEditText
    override val layout: Int get() = R.layout.dialog_withdraw_from_account

    override val title: String get() = getString(R.string.request_from_esam_account)

    override val positiveButtonTitle: Int get() = R.string.send_request

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before onCreateView registers observers on it.
        // ViewModelProvider keeps one InvoiceVM per owner scope across configuration changes.
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(
                InvoiceVM::class.java,
                InvoiceRepo(accessToken = accessToken)
            )
        )[InvoiceVM::class.java]
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?)
    {
        edtAmount = rootView.findViewById(R.id.edtAmount)
        viewModel.allAmount.observeResponse(this@WithdrawFromAccountDialog, true) {
            // data is asserted non-null, so a response delivered with null data throws here.
            // availableCharge fills the balance label, and chargeAzadnashodeh fills the second
            // label.
            val response = it.data!!
            rootView.findViewById<MyEsamTextLabelView>(R.id.lbBalance)
                .setValue(response.availableCharge.toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblNotAvailable)
                .setValue(response.chargeAzadnashodeh.toString())
        }

        viewModel.withdrawFromAccount.observeResponse(this@WithdrawFromAccountDialog, false) {
            showToast(R.string.request_successfully_sent)
            dismiss()
        }
        rootView.findViewById<EsButton>(R.id.btnHelp).setOnClickListener {
            openURL("https://market.example/service/Help.aspx?order=6_6")
        }
        rootView.findViewById<EsButton>(R.id.btnLockProduct).setOnClickListener {
            LockProductDialog().show(this)
        }
        // Called last so both observers above are already registered when the request starts.
        viewModel.allAmount()
    }

    override fun onPositiveClick()
    {
        // An empty or non-numeric rawValue or a value beyond Int range is treated as 0; only
        // 0 is rejected with a message, and negative amounts are sent as is.
        val amount = edtAmount.rawValue.toIntOrNull() ?: 0
        if (amount == 0)
        {
            showToast(R.string.err_price)
            return
        }
        // The dialog stays open here; it is dismissed only in the withdrawFromAccount observer.
        val body = WithdrawFromAccountBody(amount)
        viewModel.withdrawFromAccount(body)
    }
}

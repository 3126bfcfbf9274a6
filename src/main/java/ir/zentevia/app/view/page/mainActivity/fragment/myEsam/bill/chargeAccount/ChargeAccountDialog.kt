/*
 * Lets the user ask for an account charge of at least 2000 and opens the URL that the request
 * returns. onCreate builds an InvoiceVM tied to the access token. onCreateView keeps the amount
 * field and subscribes to chargeAccount. The positive button checks the amount before sending a
 * ChargeAccountBody. The response data is passed to openURL, and the dialog then closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.chargeAccount

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.ChargeAccountBody
import ir.zentevia.app.repository.InvoiceRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.InvoiceVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class ChargeAccountDialog : BaseDialog() {
    private lateinit var viewModel: InvoiceVM
    private lateinit var edtAmount: EsEditText

    override val title: String
        get() = getString(R.string.charge_esam_account)

    override val positiveButtonTitle: Int
        get() = R.string.send_request

    override val layout: Int
        get() = R.layout.dialog_charge_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = BulkVMFactory(
            InvoiceVM::class.java,
            InvoiceRepo(getAccessToken(this))
        )
        viewModel = ViewModelProvider(this, factory)[InvoiceVM::class.java]
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtAmount = rootView.findViewById(R.id.edtAmount)

        // Only a delivered response leads here, so the dialog stays open while the request is
        // running.
        viewModel.chargeAccount.observeResponse(this, false) {
            openURL(it.data!!)
            dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // An empty or unparsable amount is treated as zero and rejected by the minimum check
        val amount = edtAmount.rawValue.toIntOrNull() ?: 0
        // 2000 itself is accepted, while "1999" shows the error toast and sends nothing.
        if (amount < 2000) {
            showToast(R.string.err_min_amount_2000)
            return
        }
        // The request result comes back through the chargeAccount observer registered in
        // onCreateView.
        viewModel.chargeAccount(ChargeAccountBody(amount))
    }
}

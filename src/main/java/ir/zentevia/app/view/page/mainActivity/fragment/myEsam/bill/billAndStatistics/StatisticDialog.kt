/*
 * Shows a one-time summary of sale amounts and refunds in a dialog that has only a close button.
 * onCreate builds an InvoiceVM through BulkVMFactory, using a repository that holds the caller's
 * access token. onCreateView attaches an observer to allAmount and then fires the request, so the
 * response fills eight labels when it arrives. The net figure is worked out here from four of the
 * returned amounts rather than read from the response.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.repository.InvoiceRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.viewModel.InvoiceVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class StatisticDialog : BaseDialog() {
    private lateinit var viewModel: InvoiceVM

    override val layout: Int
        get() = R.layout.dialog_statistic

    override val negativeButtonTitle: Int
        get() = R.string.close

    override val title: String
        get() = getString(R.string.statistics_and_refunds)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = BulkVMFactory(
            InvoiceVM::class.java,
            InvoiceRepo(getAccessToken(this))
        )
        // The ViewModel is scoped to this dialog and is created here, before onCreateView needs it
        // to observe and start the request.
        viewModel = ViewModelProvider(this, factory)[InvoiceVM::class.java]
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Set before the view is shown so the base dialog offers only the close action.
        actionType = BaseDialogAction.ONLY_NEGATIVE

        // The observer is registered before the request at the end of this method, so the response
        // of that call reaches it.
        viewModel.allAmount.observeResponse(this, true) {
            it.data!!.let {
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblSold)
                    .setValue("" + it.purSoldPrice)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblShipping)
                    .setValue("" + it.purTotalPostPrice)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblWage)
                    .setValue("" + it.purTotalEsamWage)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblTax)
                    .setValue("" + it.purTotalTaxprice)
                // Net is (sold + shipping) - (wage + tax). For example, 1000 sold, 200 shipping,
                // 100 wage and 50 tax show 1050.
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblSum)
                    .setValue(
                        "" + ((it.purSoldPrice + it.purTotalPostPrice)
                                - (it.purTotalEsamWage + it.purTotalTaxprice))
                    )
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblCompleteRefund)
                    .setValue("" + it.rerSoldPrice)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblTrivialRefund)
                    .setValue("" + it.refPartRefund)
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblPostRefund)
                    .setValue("" + it.refPaskeraye)
            }
        }
        // Starts the fetch whose result the observer above turns into label values.
        viewModel.allAmount()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        dismiss()
    }
}

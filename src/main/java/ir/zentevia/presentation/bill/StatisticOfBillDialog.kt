/*
 * Shows a close-only dialog of sales, shipping, wage, tax and refund figures taken from the
 * account balance in the activity-scoped BillViewModel. In onCreateView it registers a result
 * observer on accountBalance and only then calls getAccountBalance, so the response reaches that
 * observer. On success, each label shows one balance field, and one label shows a computed net
 * sum. On error, the message is shown as a toast and the dialog is dismissed.
 */
package ir.zentevia.presentation.bill

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class StatisticOfBillDialog : BaseDialog(R.layout.dialog_statistic) {

    override val titleRes = R.string.statistics_and_refunds

    override val negativeButtonTitle: Int = R.string.close

    override val actionType: BaseDialogAction = BaseDialogAction.ONLY_NEGATIVE

    /**
     * activityViewModels returns the BillViewModel owned by the host activity, so this dialog
     * reads the same accountBalance LiveData as any other screen of that activity.
     */
    private val billViewModelLazy by activityViewModels<BillViewModel>()

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The observer is tied to this dialog as owner; for the net label, e.g. sold 1000,
        // shipping 200, wage 150, tax 50 gives (1000 + 200) - (150 + 50) = 1000.
        billViewModelLazy.accountBalance.observeResult(this, onSuccess = {
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblSold).setValue(it.purSoldPrice.toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblShipping).setValue((it.purTotalPostPrice).toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblWage).setValue((it.purTotalEsamWage).toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblTax).setValue((it.purTotalTaxprice).toString())
            // Net amount: sold + shipping, minus wage and tax
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblSum).setValue(
                ((it.purSoldPrice.plus(it.purTotalPostPrice)).minus
                    (
                        it.purTotalEsamWage.plus(
                            it.purTotalTaxprice
                        )
                    )).toString()
            )
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblCompleteRefund)
                .setValue(it.rerSoldPrice.toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblTrivialRefund)
                .setValue(it.refPartRefund.toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblPostRefund)
                .setValue(it.refPaskeraye.toString())
        }, onError = {
                showToast(it.message)
                dismiss()
            })
        // The request is made after observing so the fresh balance is delivered to the handlers
        // above.
        billViewModelLazy.getAccountBalance()
    }

    /**
     * The base handling runs first, then the dialog closes.
     */
    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        dismiss()
    }
}

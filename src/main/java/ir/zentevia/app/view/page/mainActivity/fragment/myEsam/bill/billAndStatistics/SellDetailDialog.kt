/*
 * Shows the wage, tax and discount of one sell entry. newInstance stores the three values in the
 * arguments bundle, onCreate copies them into fields, and onCreateView writes them into the
 * labels.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

class SellDetailDialog : BaseDialog() {

    /**
     * Starts at 0 and stays 0 when the dialog has no arguments.
     */
    var wage: Int = 0

    var tax: Int = 0

    var discount: Int = 0

    override val title: String get() = getString(R.string.sell_detail)

    override val layout: Int get() = R.layout.dialog_sell_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from arguments keeps the numbers when the system recreates the fragment. getInt
        // returns 0 for a missing key.
        arguments?.let {
            wage = it.getInt("wage")
            tax = it.getInt("tax")
            discount = it.getInt("discount")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        setActionType(BaseDialogAction.HIDE)

        rootView.findViewById<MyEsamTextLabelView>(R.id.lblWage).value = wage.toString()
        rootView.findViewById<MyEsamTextLabelView>(R.id.lblTax).value = tax.toString()
        // The doubled percent sign prints a literal %, so a discount of 15 shows as "15%".
        rootView.findViewById<MyEsamTextLabelView>(R.id.lblDiscount).value =
            String.format("%d%%", discount)
    }

    companion object {
        fun newInstance(wage: Int, tax: Int, discount: Int): SellDetailDialog {
            val dialog = SellDetailDialog()

            dialog.arguments = Bundle().apply {
                putInt("wage", wage)
                putInt("tax", tax)
                putInt("discount", discount)
            }

            return dialog
        }
    }
}

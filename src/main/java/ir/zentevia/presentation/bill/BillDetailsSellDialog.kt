/*
 * Shows the wage, tax and discount of one sell entry in a dialog whose only action hides it.
 * newInstance stores the three values in the arguments bundle, onCreate copies them back into the
 * fields, and onCreateView writes them into the labels. The fields must therefore be read from the
 * arguments before the view is filled.
 */
package ir.zentevia.presentation.bill

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.dialog.BaseDialog

class BillDetailsSellDialog : BaseDialog(R.layout.dialog_sell_detail) {
    var wage: Int = 0
    var tax: Int = 0
    var discount: Int = 0
    override val actionType: BaseDialogAction = BaseDialogAction.HIDE
    override val titleRes: Int? = R.string.sell_detail
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields stay 0, and a missing key also reads as 0.
        arguments?.let {
            wage = it.getInt("wage")
            tax = it.getInt("tax")
            discount = it.getInt("discount")
        }
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        val entityWage = rootView.findViewById<MyEsamTextLabelView>(R.id.lblWage)
        val entityTax = rootView.findViewById<MyEsamTextLabelView>(R.id.lblTax)
        val entityDiscount = rootView.findViewById<MyEsamTextLabelView>(R.id.lblDiscount)
        entityWage.setValue("$wage")
        entityTax.setValue("$tax")
        // The discount is shown as a percentage, so 15 becomes 15%; the doubled percent sign
        // prints one literal percent sign.
        entityDiscount.setValue("%d%%".format(discount))
    }

    companion object {
        fun newInstance(wage: Int,tax: Int,discount:Int): BillDetailsSellDialog {
            val billDetailsSellDialog =  BillDetailsSellDialog()
            val bundle = Bundle()
            bundle.putInt("wage",wage)
            bundle.putInt("tax",tax)
            bundle.putInt("discount",discount)
            billDetailsSellDialog.arguments = bundle
            return  billDetailsSellDialog
        }
    }
}

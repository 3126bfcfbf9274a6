/*
 * Shows a read-only breakdown of six amounts passed in at creation, each formatted as currency.
 * newInstance packs the amounts into the arguments, onCreate copies them into fields, and
 * onCreateView writes them into the text views. The professional discount row appears only when
 * that amount is positive. The action type is HIDE and no click handling is defined, so the dialog
 * only displays values.
 */
package ir.zentevia.submit.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.utility.TextUtility

class CommissionDialog : BaseDialog(R.layout.dialog_commission) {

    // region Variables
    private var wage: Int = 0
    private var tax: Int = 0
    private var sellerWage: Int = 0
    private var reservePrice: Int = 0

    private var similarProductServicePrice: Int = 0
    private var professionalDiscount: Int = 0
    // endregion

    override val titleRes: Int get() = R.string.commission
    override val actionType: BaseDialogAction get() = BaseDialogAction.HIDE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // No default is passed here, but the result matches the other fields, since getInt
            // already falls back to 0.
            wage = it.getInt(EXTRA_WAGE)
            tax = it.getInt(EXTRA_TAX, 0)
            sellerWage = it.getInt(EXTRA_SELLER_WAGE, 0)
            reservePrice = it.getInt(EXTRA_RESERVE_PRICE, 0)
            similarProductServicePrice =
                it.getInt(EXTRA_SIMILAR_PRODUCT_SERVICE_PRICE, 0)
            professionalDiscount =
                it.getInt(EXTRA_PROFESSIONAL_DISCOUNT, 0)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The row is visible only for values above zero: 0 or a negative amount hides it, and 1
        // shows it.
        rootView.findViewById<LinearLayout>(R.id.lneProfessionalDiscount).visibility =
            if (professionalDiscount > 0) View.VISIBLE else View.GONE

        // Each amount goes through TextUtility.convertToCurrency, and the result replaces the %s
        // in a pattern with a fixed suffix. The same pattern repeats for every field below.
        rootView.findViewById<EsTextView>(R.id.txtWage).text = String.format(
            "%s \u062a\u0648\u0645\u0627\u0646",
            TextUtility.convertToCurrency(wage)
        )
        rootView.findViewById<EsTextView>(R.id.txtTax).text = String.format(
            "%s \u062a\u0648\u0645\u0627\u0646",
            TextUtility.convertToCurrency(tax)
        )

        rootView.findViewById<EsTextView>(R.id.txtSellerWage).text = String.format(
            "%s \u062a\u0648\u0645\u0627\u0646",
            TextUtility.convertToCurrency(sellerWage)
        )
        rootView.findViewById<EsTextView>(R.id.txtReservePrice).text = String.format(
            "%s \u062a\u0648\u0645\u0627\u0646",
            TextUtility.convertToCurrency(reservePrice)
        )
        rootView.findViewById<EsTextView>(R.id.txtSimilarProductServicePrice).text = String.format(
            "%s \u062a\u0648\u0645\u0627\u0646",
            TextUtility.convertToCurrency(similarProductServicePrice)
        )
        // Filled even when the row is hidden, so the text is still correct if the visibility rule
        // changes.
        rootView.findViewById<EsTextView>(R.id.txtProfessionalDiscount).text = String.format(
            "%s \u062a\u0648\u0645\u0627\u0646",
            TextUtility.convertToCurrency(professionalDiscount)
        )
    }

    companion object {

        private const val EXTRA_WAGE = "wage"
        private const val EXTRA_TAX = "tax"
        private const val EXTRA_SELLER_WAGE = "seller_wage"
        private const val EXTRA_RESERVE_PRICE = "reserve_price"
        private const val EXTRA_SIMILAR_PRODUCT_SERVICE_PRICE = "similar_product_service_price"
        private const val EXTRA_PROFESSIONAL_DISCOUNT = "professional_discount"

        /**
         * All six parameters are Ints, so passing them in the wrong order still compiles and just
         * shows the amounts under the wrong labels.
         */
        fun newInstance(
            wage: Int,
            tax: Int,
            sellerWage: Int,
            reservePrice: Int,
            similarProductServicePrice: Int,
            professionalDiscount: Int
        ) = CommissionDialog().apply {
            arguments = Bundle().apply {
                this.putInt(EXTRA_WAGE, wage)
                this.putInt(EXTRA_TAX, tax)
                this.putInt(EXTRA_SELLER_WAGE, sellerWage)
                this.putInt(EXTRA_RESERVE_PRICE, reservePrice)
                this.putInt(EXTRA_SIMILAR_PRODUCT_SERVICE_PRICE, similarProductServicePrice)
                this.putInt(EXTRA_PROFESSIONAL_DISCOUNT, professionalDiscount)
            }
        }

    }

}

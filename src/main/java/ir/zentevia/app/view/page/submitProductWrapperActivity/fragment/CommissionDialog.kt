/*
 * Shows a read-only breakdown of six whole-number amounts for a product: wage, tax, seller wage,
 * reserve price, similar product service price and professional discount. newInstance packs the
 * amounts into the fragment arguments, onCreate copies them into fields, and onCreateView writes
 * each one into its text view, formatted and followed by a fixed currency suffix. The base
 * dialog's action mode is set to HIDE. The professional discount row is shown only when that
 * amount is positive.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.util.formatPrice

class CommissionDialog : BaseDialog() {
    private var wage = 0
    private var tax = 0
    private var sellerWage = 0
    private var reservePrice = 0
    private var similarProductServicePrice = 0
    private var professionalDiscount = 0

    override val title: String get() = getString(R.string.commission)
    override val layout: Int get() = R.layout.dialog_commission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so a dialog created without newInstance shows
        // every amount as 0 and hides the discount row.
        arguments?.let {
            wage = it.getInt("wage")
            tax = it.getInt("tax")
            sellerWage = it.getInt("seller_wage")
            reservePrice = it.getInt("reserve_price")
            similarProductServicePrice = it.getInt("similar_product_service_price")
            professionalDiscount = it.getInt("professional_discount")
        }
    }

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        val lneProfessionalDiscount = view.findViewById<LinearLayout>(R.id.lneProfessionalDiscount)
        // Zero or negative discounts hide the whole row: 0 or -500 give GONE, and 1 gives VISIBLE.
        // The discount text below is filled either way.
        lneProfessionalDiscount.visibility =
            if (professionalDiscount <= 0) View.GONE else View.VISIBLE

        val txtWage = view.findViewById<EsTextView>(R.id.txtWage).apply {
            text = String.format("%s تومان", wage.formatPrice())
        }
        val txtTax = view.findViewById<EsTextView>(R.id.txtTax).apply {
            text = String.format("%s تومان", tax.formatPrice())
        }
        val txtSellerWage = view.findViewById<EsTextView>(R.id.txtSellerWage).apply {
            text = String.format("%s تومان", sellerWage.formatPrice())
        }
        val txtReservePrice = view.findViewById<EsTextView>(R.id.txtReservePrice).apply {
            text = String.format("%s تومان", reservePrice.formatPrice())
        }
        val txtSimilarProductServicePrice =
            view.findViewById<EsTextView>(R.id.txtSimilarProductServicePrice).apply {
                text = String.format("%s تومان", similarProductServicePrice.formatPrice())
            }
        val txtProfessionalDiscount =
            view.findViewById<EsTextView>(R.id.txtProfessionalDiscount).apply {
                text = String.format("%s تومان", professionalDiscount.formatPrice())
            }

    }

    companion object {
        /**
         * The keys written here must match the ones read in onCreate. Keeping the amounts in the
         * arguments lets them survive the fragment being recreated.
         */
        fun newInstance(
            wage: Int,
            tax: Int,
            sellerWage: Int,
            reservePrice: Int,
            similarProductServicePrice: Int,
            professionalDiscount: Int
        ): CommissionDialog {
            return CommissionDialog().apply {
                arguments = bundleOf(
                    "wage" to wage,
                    "tax" to tax,
                    "seller_wage" to sellerWage,
                    "reserve_price" to reservePrice,
                    "similar_product_service_price" to similarProductServicePrice,
                    "professional_discount" to professionalDiscount
                )
            }
        }
    }
}

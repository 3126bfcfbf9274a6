/*
 * Shows a dialog in which a user reports a product: they pick an abuse type from a spinner and
 * write a description, and also give a name and email when isLogin() is false. The product id goes
 * from newInstance into the fragment arguments and is read back in onCreate. onCreateView binds
 * the views, and onPositiveActionClick validates the input and sends a
 * ProductModel.BodyReportViolations to the activity-scoped ProductDetailsViewModel. The dialog
 * closes through the observer on reportViolationsProduct, which shows a success toast and
 * dismisses it.
 */
package ir.zentevia.presentation.product.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTitleLayout
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility

class ReportViolationProductDialog : BaseDialog(R.layout.dialog_report_product) {

    override val titleRes: Int
        get() = R.string.report_product
    override val positiveButtonTitle: Int
        get() = R.string.register

    /**
     * These views are assigned in onCreateView, so onPositiveActionClick must only run after the
     * view exists.
     */
    private lateinit var nameLayout: EsTitleLayout
    private lateinit var emailLayout: EsTitleLayout
    private lateinit var nameEditText: EsEditText
    private lateinit var emailEditText: EsEditText
    private lateinit var descriptionEditText: EsEditText
    private lateinit var abuseSpinner: EsSpinner


    /**
     * Scoped to the host activity, so the dialog shares the product details view model with the
     * screen that opened it.
     */
    private val productViewModel: ProductDetailsViewModel by activityViewModels()

    /**
     * Stays 0 when the dialog has no arguments or the bundle holds no "id".
     */
    private var productId: Long = 0L

    companion object {

        fun newInstance(productId: Long): ReportViolationProductDialog {
            val dialog = ReportViolationProductDialog()
            val bundle = Bundle()
            // The "id" key must match the one read in onCreate.
            bundle.putLong("id", productId)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            productId = bundle.getLong("id")
        }
    }


    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        nameLayout = rootView.findViewById(R.id.tlName)
        emailLayout = rootView.findViewById(R.id.tlEmail)
        nameEditText = rootView.findViewById(R.id.edtName)
        emailEditText = rootView.findViewById(R.id.edtEmail)
        descriptionEditText = rootView.findViewById(R.id.edtDescription)
        abuseSpinner = rootView.findViewById(R.id.spnAbuse)

        // Logged-in users do not see the name and email fields, and the same isLogin() check skips
        // their validation on submit.
        if (isLogin()) {
            nameLayout.visibility = View.GONE
            emailLayout.visibility = View.GONE
        }

        val spinnerItems = resources.getStringArray(R.array.abuse_items)
        val spinnerEntities = ArrayList<SimpleSpinnerEntity>()
        // Each string of abuse_items becomes an entity whose position is its array index, so a
        // three-item array yields positions 0, 1 and 2.
        spinnerItems.forEachIndexed { index, data ->
            val item = SimpleSpinnerEntity()
            item.position = index
            item.title = data
            spinnerEntities.add(item)
        }
        abuseSpinner.adapter = SimpleSpinnerAdapter(context, spinnerEntities)


        // The result of submitReportViolationsProduct arrives here, and the callback shows the
        // success toast and closes the dialog.
        productViewModel.reportViolationsProduct.observeResult(this) {
            showToast(R.string.report_abuse_successfully)
            dismiss()
        }
    }


    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        val name = nameEditText.stringText
        val email = emailEditText.stringText
        val description = descriptionEditText.stringText

        // Checks run in the order name, email, email format, description, and the first failure
        // shows its toast and returns without submitting. For a logged-in user the hidden fields
        // are still read and sent as username and email.
        if (!isLogin()) {
            if (name.isEmpty()) {
                showToast(R.string.err_enter_your_name)
                return
            }

            if (email.isEmpty()) {
                showToast(R.string.err_enter_your_email)
                return
            }

            if (!TextUtility.isValidEmail(email)) {
                showToast(R.string.err_invalid_mail)
                return
            }
        }
        if (description.isEmpty()) {
            showToast(R.string.err_enter_desc)
            return
        }

        try {

            // With no selected item the cast throws, the catch prints the stack trace, and nothing
            // is submitted.
            val abuse = abuseSpinner.selectedItem as SimpleSpinnerEntity
            productViewModel.submitReportViolationsProduct(
                ProductModel.BodyReportViolations(
                    itemId = productId,
                    title = abuse.title,
                    description = description,
                    username = name,
                    email = email
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

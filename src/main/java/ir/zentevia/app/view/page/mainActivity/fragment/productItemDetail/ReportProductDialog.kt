/*
 * Shows a form for reporting abuse on a product and sends the report to the server. onCreate reads
 * the product id and sets up the view model. onCreateView finds the fields, fills the reason
 * spinner and waits for the report response. onPositiveClick checks the input and sends a
 * ReportProductBody. Users who are not signed in must give a name and a valid email. Signed-in
 * users never see those fields. When the report succeeds, a toast is shown and the dialog closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.ReportProductBody
import ir.zentevia.app.repository.ReportProductRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.viewModel.ReportProductVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.esamviewslibrary.EsTitleLayout
import ir.zentevia.esamviewslibrary.util.ValidationUtils

class ReportProductDialog : BaseDialog() {

    /**
     * Id of the product being reported. It stays 0 unless the arguments carry an "id" entry, which
     * newInstance puts there.
     */
    private var productId: Long = 0

    private lateinit var viewModel: ReportProductVM
    private lateinit var edtName: EsEditText
    private lateinit var edtEmail: EsEditText
    private lateinit var tlName: EsTitleLayout
    private lateinit var tlEmail: EsTitleLayout
    private lateinit var edtDescription: EsEditText

    private lateinit var spnAbuse: EsSpinner

    override val layout: Int get() = R.layout.dialog_report_product

    override val title: String get() = getString(R.string.report_product)

    override val positiveButtonTitle: Int get() = R.string.register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before any view exists, so that onPositiveClick can put it into the request
        // body.
        arguments?.let {
            productId = it.getLong("id")
        }
        val factory =
            BulkVMFactory(ReportProductVM::class.java, ReportProductRepo())
        // The provider is scoped to this dialog, so reportProduct is tied to this dialog's
        // lifetime.
        viewModel = ViewModelProvider(this, factory).get(ReportProductVM::class.java)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        tlName = rootView.findViewById(R.id.tlName)
        tlEmail = rootView.findViewById(R.id.tlEmail)
        edtName = rootView.findViewById(R.id.edtName)
        edtEmail = rootView.findViewById(R.id.edtEmail)
        edtDescription = rootView.findViewById(R.id.edtDescription)
        spnAbuse = rootView.findViewById(R.id.spnAbuse)
        // Signed-in users skip name and email. The fields are hidden here, and onPositiveClick
        // skips the matching checks for the same flag.
        if (isLogin) {
            tlName.visibility = View.GONE
            tlEmail.visibility = View.GONE
        }

        // Fills the reason list before the user can choose. The cast in onPositiveClick needs
        // every item to be a SimpleSpinnerModel.
        spnAbuse()
        // The success callback closes the dialog, so no further submit can follow a report that
        // succeeded.
        viewModel.reportProduct.observeResponse(this, false) {
            showToast(R.string.report_abuse_successfully)
            dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        val name = edtName.stringText
        val email = edtEmail.stringText
        val desc = edtDescription.stringText
        // The checks run in order and stop at the first failure, each with its own toast: empty
        // name, then empty email, then an email that ValidationUtils rejects.
        if (!isLogin) {
            if (name == null || name.isEmpty()) {
                showToast(R.string.err_enter_your_name)
                return
            } else if (email == null || email.isEmpty()) {
                showToast(R.string.err_enter_your_email)
                return
            } else if (!ValidationUtils.isValidEmail(email)) {
                showToast(R.string.err_invalid_mail)
                return
            }
        }

        // A description is needed from everyone, signed in or not.
        if (desc == null || desc.isEmpty()) {
            showToast(R.string.err_enter_desc)
            return
        }
        // The reason is sent as its displayed title, not as its index in the array.
        val abuse: String = (spnAbuse.selectedItem as SimpleSpinnerModel).title
        // For signed-in users, name and email are whatever text the hidden fields hold, passed on
        // unchanged.
        val body = ReportProductBody(productId, abuse, desc, name, email)
        viewModel.reportProduct(getAccessToken(), body)
    }

    /**
     * Builds one SimpleSpinnerModel per abuse_items string and keeps each string's index as its
     * position. An empty array gives an empty spinner.
     */
    private fun spnAbuse() {
        val abuseItemsStr = resources.getStringArray(R.array.abuse_items)
        val abuseItems = ArrayList<SimpleSpinnerModel>()
        abuseItemsStr.indices.forEach {
            val m = SimpleSpinnerModel()
            m.position = it
            m.title = abuseItemsStr[it]
            abuseItems.add(m)
        }
        val adapter = SimpleSpinnerAdapter(context, abuseItems)
        spnAbuse.adapter = adapter
    }

    companion object {
        /**
         * Stores the id under the "id" key that onCreate reads back.
         */
        fun newInstance(id: Long): ReportProductDialog {
            return ReportProductDialog().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                }
            }
        }
    }
}

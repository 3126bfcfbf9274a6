/*
 * Collects a barcode and an imported-product flag, sends them with the id from its arguments to
 * the activity-shared SubmitViewModel for validation, and reacts to the result. Build it through
 * newInstance so the id lands in the arguments. onCreate copies the id into barcodeId,
 * onCreateView binds the views and starts observing validateBarcode, and the positive button sends
 * the request. A failed result shows its title as a toast, while a successful one opens an alert
 * offering to submit the product.
 */
package ir.zentevia.submit.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.presentation.R
import ir.zentevia.submit.SubmitViewModel
import ir.zentevia.views.customviews.EsCheckBox
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class BarcodeDialog : BaseDialog(R.layout.dialog_barcode) {

    var submitProductListener: (() -> Unit)? = null

    // region Variables
    private var barcodeId: Long = 0

    private lateinit var edtBarcode: EsEditText
    private lateinit var chkImportedProduct: EsCheckBox
    // endregion


    private val viewModel: SubmitViewModel by activityViewModels()

    override val titleRes: Int get() = R.string.barcode
    override val positiveButtonTitle: Int get() = R.string.check_code


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            barcodeId = it.getLong(EXTRA_ID, 0)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        initFields(rootView)

        // isSuccess picks the branch, and in both branches the result's title is the text the user
        // sees.
        viewModel.validateBarcode.observeResult(this) {
            if (!it.isSuccess)
                showToast(it.title)
            else
                AlertDialog.Builder()
                    .setTitle(getString(R.string.barcode))
                    .setMessage(it.title)
                    .setActionType(BaseDialogAction.ONLY_POSITIVE)
                    .setPositiveButton(R.string.submit_product, SubmitProductAction(this))
                    .build()
                    .show(this)
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Rejects an empty field before any request is made; otherwise the text, barcodeId and
        // checkbox state go to the view model in that order.
        if (edtBarcode.stringText.isEmpty())
            showToast(R.string.err_add_barcode)
        else
            viewModel.validateBarcode(
                SubmitProductModel.BodyValidateBarcode(
                    edtBarcode.stringText,
                    barcodeId,
                    chkImportedProduct.isChecked
                )
            )
    }

    // region Initializing Methods
    private fun initFields(view: View) {
        // Must run before onPositiveActionClick, because reading the lateinit fields before they
        // are assigned throws.
        view.run {
            edtBarcode = findViewById(R.id.edtBarcode)
            chkImportedProduct = findViewById(R.id.chkImportedProduct)
        }
    }
    // endregion

    companion object {

        private const val EXTRA_ID = "id"

        /**
         * The id goes into the arguments rather than a field, so it is still there when the
         * framework recreates the dialog.
         */
        fun newInstance(id: Long) = BarcodeDialog().apply {
            this.arguments = Bundle().apply {
                this.putLong(EXTRA_ID, id)
            }
        }

    }

}

/*
 * Collects a barcode and an imported-product flag for one item, sends them for validation through
 * a view model, and asks the user to confirm when the answer is positive. The item id comes in
 * through the fragment arguments and is read in onCreate. The response observer is registered in
 * onCreateView, and a request is sent only from the positive button, so the view model must exist
 * before the view is built. A rejected barcode leaves this dialog open with a toast. An accepted
 * one opens a confirmation whose yes button calls submitProductListener and closes both dialogs.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.ValidateBarcodeBody
import ir.zentevia.app.repository.submitProduct.SubmitProductRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.viewModel.submitProduct.SubmitProductVM
import ir.zentevia.app.viewModelFactory.BulkAndroidVMFactory
import ir.zentevia.esamviewslibrary.EsCheckBox
import ir.zentevia.esamviewslibrary.EsEditText

class BarcodeDialog : BaseDialog() {

    private lateinit var edtBarcode: EsEditText
    private lateinit var chkImportedProduct: EsCheckBox
    private var itemId: Long = 0L
    /**
     * Set by the caller and not kept in the arguments, so a recreated dialog has it null;
     * confirming then only closes the dialogs.
     */
    var submitProductListener: (() -> Unit)? = null
    private lateinit var viewModel: SubmitProductVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = BulkAndroidVMFactory(
            SubmitProductVM::class.java,
            activity!!.application,
            SubmitProductRepo(this.getAccessToken())
        )
        // The view model is scoped to this dialog, so the validation result lives as long as the
        // dialog does; the repository gets the access token read just above.
        viewModel = ViewModelProvider(this, factory).get(SubmitProductVM::class.java)

        arguments?.let {
            // A missing id falls back to 0, and that 0 is sent as itemId unchanged.
            itemId = it.getLong("id", 0L)
        }
    }

    override val title: String get() = getString(R.string.barcode)

    override val layout: Int get() = R.layout.dialog_barcode

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtBarcode = view.findViewById(R.id.edtBarcode)
        chkImportedProduct = view.findViewById(R.id.chkImportedProduct)

        viewModel.validateBarcode.observeResponse(this, false) {
            if (!it.data!!.isSuccess) {
                showToast(it.data!!.title)
                return@observeResponse
            }
            ConfirmDialog.newInstance(
                title = getString(R.string.barcode),
                msg = it.data!!.title,
                positiveButton = R.string.submit_product,
                actionType = BaseDialogAction.ONLY_POSITIVE
            ).apply {
                setOnYesClick { _, dlg ->
                    submitProductListener?.invoke()
                    dlg.dismiss()
                    this@BarcodeDialog.dismiss()
                }
            }.show(this)
        }
    }


    override val positiveButtonTitle: Int get() = R.string.check_code

    override fun onPositiveClick() {
        super.onPositiveClick()
        if (edtBarcode.stringText.toString().isEmpty()) {
            showToast(R.string.err_add_barcode)
            return
        }
        viewModel.validateBarcode(
            ValidateBarcodeBody(
                barcode = edtBarcode.stringText.toString(),
                itemId = itemId,
                importedProduct = chkImportedProduct.isChecked
            )
        )
    }

    companion object {
        fun newInstance(itemId: Long): BarcodeDialog {
            return BarcodeDialog().apply {
                arguments = bundleOf("id" to itemId)
            }
        }
    }
}

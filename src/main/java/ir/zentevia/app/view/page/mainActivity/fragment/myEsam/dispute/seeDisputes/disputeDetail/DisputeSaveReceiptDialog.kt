/*
 * Dialog that records the return-shipment receipt number and courier for one dispute. newInstance
 * puts the dispute id into the arguments, onCreate reads it back and builds a DisputeVM backed by
 * a DisputeRepo, and onCreateView wires the spinner and the saveReceipt observer. The positive
 * button checks the receipt number and sends a DisputeSaveReceiptBody through the view model. When
 * the result is observed, the dialog shows a toast, tells a parent fragment that implements
 * IDisputeSaveReceiptDialog, and dismisses itself. onCreate must run before onCreateView because
 * the observer uses viewModel.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.DisputeSaveReceiptBody
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner
import java.util.ArrayList

class DisputeSaveReceiptDialog : BaseDialog() {

    companion object {
        fun newInstance(disputeId: Long): DisputeSaveReceiptDialog {
            val fragment = DisputeSaveReceiptDialog()
            // The "id" key must match the one read in onCreate. A dialog created without
            // newInstance keeps disputeId at 0.
            fragment.arguments = bundleOf("id" to disputeId)
            return fragment
        }
    }

    /**
     * Holds the courier codes sent to the server, in the same order as the spinner items, so
     * spinner position 1 maps to "aramex".
     */
    private val sendMethodValues = ArrayList<String>()
    private var listener: IDisputeSaveReceiptDialog? = null
    private var disputeId: Long = 0
    private lateinit var viewModel: DisputeVM
    private lateinit var spnSendMethod: EsSpinner
    private lateinit var edtReceiptNumber: EsEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a parent fragment that implements the interface is notified. With any other host
        // the safe cast yields null, and success just shows the toast and dismisses the dialog.
        listener = parentFragment as? IDisputeSaveReceiptDialog
        arguments?.let {
            disputeId = it.getLong("id")
        }
        val factory = BulkVMFactory(
            DisputeVM::class.java,
            DisputeRepo(getAccessToken())
        )
        // Passing this dialog as the owner scopes the view model to the dialog's own lifecycle.
        viewModel = ViewModelProvider(this, factory)[DisputeVM::class.java]
    }

    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        spnSendMethod = rootView.findViewById(R.id.spnSendMethod)
        edtReceiptNumber = rootView.findViewById(R.id.edtReceiptNumber)
        // The observer is registered each time the view is created. On a saveReceipt result it
        // shows the success toast, calls the parent back, then dismisses, so the callback runs
        // before the dialog closes.
        viewModel.saveReceipt.observeResponse(this, false) {
            showToast(R.string.action_was_successful)
            listener?.onSaveReturnReceipt()
            dismiss()
        }
        spinner()
    }

    private fun spinner() {
        sendMethodValues.add("pishtaz")
        sendMethodValues.add("aramex")
        sendMethodValues.add("tipax")
        sendMethodValues.add("other")


        // The display labels sit at the same positions as sendMethodValues. Adding or reordering a
        // courier means changing both lists together.
        val spinners = ArrayList<SimpleSpinnerModel>()
        spinners.add(SimpleSpinnerModel(0, 0, getString(R.string.pishtaz_post)))
        spinners.add(SimpleSpinnerModel(1, 1, getString(R.string.aramex_post)))
        spinners.add(SimpleSpinnerModel(2, 2, getString(R.string.tipax_post)))
        spinners.add(SimpleSpinnerModel(3, 3, getString(R.string.other_post)))
        val adapter = SimpleSpinnerAdapter(
            context,
            spinners
        )
        spnSendMethod.adapter = adapter

    }

    override fun onPositiveClick() {
        val receipt = edtReceiptNumber.getStringText()
        // A null or empty receipt number only shows an error toast, and no request is sent.
        if (receipt.isNullOrEmpty()) {
            showToast(R.string.err_receipt_number)

        } else {
            // receiptSendType is looked up by the spinner's selected position; for example,
            // position 2 sends "tipax".
            viewModel.saveReceipt(
                DisputeSaveReceiptBody(
                    disputeId = disputeId,
                    returnReceiptNumber = edtReceiptNumber.getStringText(),
                    receiptSendType = sendMethodValues[spnSendMethod.selectedItemPosition]
                )
            )
        }


    }

    override val title: String get() {
        return getString(R.string.add_refund_receipt)
    }

    override val layout: Int get() {
        return R.layout.dialog_dispute_save_receipt
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }


    interface IDisputeSaveReceiptDialog {
        fun onSaveReturnReceipt()
    }


}

/*
 * Collects a receipt number and a send method for one dispute and submits them through
 * DisputeViewModel. The dispute id comes from the arguments built by newInstance and is read in
 * onCreate, which also starts loading the post types. onCreateView binds the views and observes
 * two results: the post-type list, which fills the spinner, and the save result, which notifies
 * the parent fragment and closes the dialog. onPositiveActionClick checks the input, maps the
 * spinner position to a send-method value and sends the request.
 */
package ir.zentevia.presentation.dispute.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import unnamed.UpdateSpinnerTask

class DisputeSaveReceiptDialog : BaseDialog(R.layout.dialog_dispute_save_receipt) {

    companion object {
        /**
         * Stores the id under "id", the same key onCreate reads back.
         */
        fun newInstance(disputeId: Long): DisputeSaveReceiptDialog {
            return DisputeSaveReceiptDialog().apply {
                arguments = bundleOf(
                    "id" to disputeId
                )
            }
        }
    }

    private val viewModel by viewModels<DisputeViewModel>()
    /**
     * Holds the submitted values by spinner position, so entry i must match spinner item i; in the
     * fallback list, position 2 sends "aramex".
     */
    val sendMethodValues: ArrayList<String> = ArrayList()

    override val titleRes: Int = R.string.add_refund_receipt

    override val positiveButtonTitle: Int = R.string.register

    private var disputeId: Long = 0
    private var callback: IDisputeSaveReceiptDialog? = null
    lateinit var spnSendMethod: EsSpinner
    private lateinit var edtReceiptNumber: EsEditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a parent fragment implementing the interface is notified; otherwise a successful
        // save just shows the toast and dismisses.
        callback = parentFragment as? IDisputeSaveReceiptDialog
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so disputeId stays 0 without
            // arguments.
            disputeId = it.getLong("id")
        }
        viewModel.fetchListPostType()
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        spnSendMethod = rootView.findViewById(R.id.spnSendMethod)
        edtReceiptNumber = rootView.findViewById(R.id.edtReceiptNumber)

        viewModel.saveReceiptDispute.observeResult(
            owner = this,
            onSuccess = {
                showToast(R.string.action_was_successful)
                callback?.onSaveReturnReceipt()
                dismiss()
            }
        )

        // On error, sendMethodValues and the spinner items are filled in the same order, so the
        // position-to-value mapping in onPositiveActionClick holds.
        viewModel.listPostType.observeResult(
            owner = this,
            onError = {
                // Fall back to the built-in list of send methods
                sendMethodValues.add("pishtaz")
                sendMethodValues.add("sefareshi")
                sendMethodValues.add("aramex")
                sendMethodValues.add("tipax")
                sendMethodValues.add("snapbox")
                sendMethodValues.add("other")
                val data: ArrayList<SimpleSpinnerEntity> = ArrayList()
                data.add(SimpleSpinnerEntity(0, 0, getString(R.string.pishtaz_post)))
                data.add(SimpleSpinnerEntity(1, 1, getString(R.string.sefareshi_post)))
                data.add(SimpleSpinnerEntity(2, 2, getString(R.string.aramex_post)))
                data.add(SimpleSpinnerEntity(3, 3, getString(R.string.tipax_post)))
                data.add(SimpleSpinnerEntity(4, 4, getString(R.string.snapbox_post)))
                data.add(SimpleSpinnerEntity(5, 5, getString(R.string.other_post)))

                val adapter = SimpleSpinnerAdapter(requireContext(), data)
                spnSendMethod.adapter = adapter
            },
            onSuccess = {
                tryCatch(UpdateSpinnerTask(it, this))
            }
        )
    }

    override fun onPositiveActionClick() {
        val receiptNumber = edtReceiptNumber.getStringText()
        // isNullOrEmpty accepts whitespace-only text such as " ".
        if (receiptNumber.isNullOrEmpty()) {
            showToast(R.string.err_receipt_number)
            return
        }
        // getOrNull gives null when the selected position has no value, for example -1 with
        // nothing selected, and the click then returns with no request or message.
        val sendMethod = sendMethodValues.getOrNull(spnSendMethod.selectedItemPosition) ?: return
        viewModel.saveReceiptDispute(
            DisputeModel.BodySaveDispute(
                disputeId,
                edtReceiptNumber.getStringText(),
                sendMethod
            )
        )
    }

    interface IDisputeSaveReceiptDialog {
        fun onSaveReturnReceipt()
    }

}

/*
 * Collects a dispute for one order item. The product name and two ids arrive through a Bundle
 * built by newInstance, and the user picks a reason on a toggle and may add a description. On the
 * positive button, the selected toggle index chooses between two bodies: a mismatch body, sent
 * only after the user confirms in an AlertDialog, and a not-received body, sent at once. Both go
 * through DisputeViewModel.submitDispute, and the dialog observes its result to show a toast,
 * signal the tracking screen and close itself.
 */
package ir.zentevia.presentation.dispute.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.presentation.order.tracking.TrackingOrderFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.toggle.ToggleItem
import ir.zentevia.views.customviews.toggle.ToggleView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class SubmitDisputeDialog : BaseDialog(R.layout.dialog_submit_dispute) {
    private val viewModel by viewModels<DisputeViewModel>()
    /**
     * These three fields are filled from the arguments in onCreate, and these defaults stay when
     * the dialog has no arguments.
     */
    private var productName: String = ""
    private var productId: Long = 0
    private var purPayItemId: Long = 0
    /**
     * These lateinit views are bound in onCreateView, which must run before onPositiveActionClick
     * reads toggleView and descriptionEdit.
     */
    private lateinit var toggleView: ToggleView
    private lateinit var noteView: EsTextView
    private lateinit var descriptionEdit: EsEditText

    companion object {

        fun newInstance(
            productId: Long,
            purPayItemId: Long,
            productName: String
        ): SubmitDisputeDialog{
            return SubmitDisputeDialog().apply {
                // The keys here must match those read in onCreate, or the dialog gets 0 ids and an
                // empty name.
                arguments = Bundle().apply {
                    putLong("product_id",productId)
                    putLong("pur_pay_id",purPayItemId)
                    putString("product_name",productName)
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so productName is already set when txtProductName shows
        // it.
        arguments?.let {
            productId = it.getLong("product_id",0)
            purPayItemId = it.getLong("pur_pay_id",0)
            productName = it.getString("product_name","")
        }
    }


    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        val txtProductName = rootView.findViewById<EsTextView>(R.id.txtProductName)
        txtProductName.text = productName
        toggleView = rootView.findViewById(R.id.tlDispute)
        noteView = rootView.findViewById(R.id.txtNote)
        descriptionEdit = rootView.findViewById(R.id.edtDesc)
        toggleView.addItems(
            arrayListOf(
                ToggleItem(getString(R.string.no_similarity))
            )
        )
        toggleView.setOnItemSelectListener {
                index ->

        }
        noteView.setText(R.string.dispute_no_similarity_note)
        // The observer is tied to this dialog, so a result is handled only while the dialog is
        // active.
        observeViewModel()
    }

    override val titleRes: Int? get() {
        return R.string.register_dispute
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Selected index 1 takes the mismatch path behind a confirmation; any other index sends a
        // not-received dispute without asking.
        if (toggleView.selectedItem == 1){
            AlertDialog.Builder()
                .setTitle(getString(R.string.no_similarity))
                .setMessage(getString(R.string.dispute_no_similarity_agreement))
                .setPositiveButton(R.string.submit){
                    // The mismatch body is keyed by purPayItemId, while the not-received body
                    // below is keyed by productId.
                    _, dialog->
                    viewModel.submitDispute(
                        OrderModel.BodyMismatch(
                            purPayItemId,
                            descriptionEdit.stringText
                        )
                    )
                    dialog.dismiss()
                }.setNegativeButton(R.string.cancel)
                .build().show(this)
        }else{
            viewModel.submitDispute(
                null,
                OrderModel.BodyNotReceived(
                    productId,
                    descriptionEdit.stringText
                )
            )
        }
    }

    private fun observeViewModel(){
        viewModel.submitDispute.observeResult(this){
            this.showToast(R.string.dispute_registered_successfully)
            // liveData is nullable, so the refresh signal is posted only when it is set; the
            // dialog closes either way.
            TrackingOrderFragment.liveData?.postValue(Unit)
            dismiss()
        }
    }

}

/*
 * Lets the user register a dispute on an order item by picking a no-similarity or not-received
 * reason and typing a description. newInstance stores the two ids and the product name as
 * arguments. onCreate restores them and builds a TrackOrderVM through a saved-state factory backed
 * by a TrackOrderRepo for the access token. onCreateView binds the views, fills the toggle and
 * observes submitDispute. The positive button sends a MismatchBody keyed by purPayItemId after a
 * confirm dialog, or a NotReceviedBody keyed by productId at once. Either way, the observer shows
 * a toast and dismisses the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.MismatchBody
import ir.zentevia.app.model.body.NotReceviedBody
import ir.zentevia.app.repository.TrackOrderRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.toggle.ToggleItem
import ir.zentevia.app.view.customView.toggle.ToggleView
import ir.zentevia.app.viewModel.TrackOrderVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView
import org.jetbrains.anko.find

class SubmitDisputeDialog : BaseDialog() {

    private var productId = 0L
    private var purPayItemId = 0L

    /**
     * These are assigned only in onCreateView, and onPositiveClick reads tlDispute and edtDesc, so
     * a click must never come before the view exists.
     */
    private lateinit var tlDispute: ToggleView
    private lateinit var txtNote: EsTextView
    private lateinit var edtDesc: EsEditText

    private var productName = ""


    companion object {
        fun newInstance(
            productId: Long,
            purPayItemId: Long,
            productName: String
        ): SubmitDisputeDialog {
            val dialog = SubmitDisputeDialog()
            val args = Bundle()
            args.putLong("product_id", productId)
            args.putLong("pur_pay_id", purPayItemId)
            args.putString("product_name", productName)
            dialog.arguments = args
            return dialog
        }
    }

    override val title: String get() = getString(R.string.register_dispute)


    override val layout: Int get() = R.layout.dialog_submit_dispute

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    private lateinit var viewModel: TrackOrderVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            productId = it.getLong("product_id", 0)
            purPayItemId = it.getLong("pur_pay_id", 0)
            productName = it.getString("product_name", "")
        }

        // The factory gets this dialog and savedInstanceState, so the view model is scoped to this
        // dialog and built with the repo for the current access token.
        val factory =
            BulkAbstractSavedStateViewModelFactory(
                TrackOrderVM::class.java,
                TrackOrderRepo(accessToken), this, savedInstanceState
            )
        viewModel = ViewModelProvider(this, factory).get(TrackOrderVM::class.java)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.find<EsTextView>(R.id.txtProductName).apply {
            text = productName
        }
        tlDispute = rootView.find(R.id.tlDispute)
        txtNote = rootView.find(R.id.txtNote)
        edtDesc = rootView.find(R.id.edtDesc)

        // This must come after the find calls above, because disputeToggle uses tlDispute and
        // txtNote.
        disputeToggle()

        // Both submit paths go through viewModel.submitDispute, so this single observer ends
        // either one with the success toast and dismiss.
        viewModel.submitDispute.observeResponse(this, false) {
            showToast(R.string.dispute_registered_successfully)
            dismiss()
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // Toggle positions are 1-based: 1 is the first item added in disputeToggle (no
        // similarity), so any change to the item order must change this check too.
        if (tlDispute.getSelectedItem() == 1) {
            ConfirmDialog.newInstance(
                getString(R.string.no_similarity),
                getString(R.string.dispute_no_similarity_agreement),
                R.string.submit,
                R.string.cancel
            ).apply {
                // Only the yes handler builds and submits the body, so the description is read at
                // confirmation time and the mismatch case is keyed by purPayItemId, not productId.
                setOnYesClick { _, confirmDialog ->
                    val body = MismatchBody(purPayItemId, edtDesc.getStringText())
                    viewModel.submitDispute(body)
                    confirmDialog.dismiss()
                }
            }.show(this)

        } else {
            // Every other selection, position 2 with the two items added here, submits at once
            // with no confirmation dialog.
            val body = NotReceviedBody(productId, edtDesc.getStringText())
            viewModel.submitDispute(body = body)
        }
    }


    /**
     * The add order sets the positions that onPositiveClick and the listener test: no_similarity
     * is 1 and no_receive is 2.
     */
    private fun disputeToggle() {
        val list = arrayListOf<ToggleItem>()
        list.add(ToggleItem(getString(R.string.no_similarity)))
        list.add(ToggleItem(getString(R.string.no_receive)))
        tlDispute.addItems(list)
        // The note changes only when an item is selected, so before the first selection txtNote
        // keeps whatever text the layout gives it.
        tlDispute.setOnItemSelectListener {
            if (it == 1) {
                txtNote.setText(R.string.dispute_no_similarity_note)
            } else {
                txtNote.setText(R.string.dispute_no_receive_note)
            }
        }
    }

}

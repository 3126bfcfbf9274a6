/*
 * Lets the user enter a reduced amount for a dispute and submit it. newInstance stores the dispute
 * id in the arguments, onCreate reads it back and builds a DisputeVM backed by a DisputeRepo that
 * uses the access token, onCreateView registers the success observer, and onPositiveClick
 * validates the input and sends the request. On success the dialog shows a toast, notifies the
 * parent fragment and dismisses itself.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.DisputeReduceAmountBody
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class DisputeReduceAmountDialog : BaseDialog() {

    internal var listener : IDisputeReduceAmountDialog? = null
    private lateinit var viewModel : DisputeVM
    private lateinit var edtAmount : EsEditText
    private var disputeId : Long = 0

    override val title: String get() {
        return getString(R.string.complaint_reduce_the_amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set only when the parent fragment implements the interface; otherwise a
        // success just shows the toast and dismisses the dialog.
        listener = parentFragment as? IDisputeReduceAmountDialog
        arguments?.let {
            // Bundle.getLong returns 0 when "id" is missing, so a dialog not created through
            // newInstance sends dispute id 0.
            disputeId = it.getLong("id")
        }
        viewModel = ViewModelProvider(this , BulkVMFactory(DisputeVM::class.java , DisputeRepo(this.getAccessToken()))).get(DisputeVM::class.java)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtAmount = rootView.findViewById(R.id.edtAmount)

        viewModel.reduceAmount.observeResponse(this, false){
            showToast(R.string.action_was_successful)
            listener?.onReduceAmount()
            dismiss()
        }
    }

    override fun onPositiveClick() {
        // An empty, non-numeric or out-of-range raw value becomes 0, so it is rejected by the
        // check below.
        val amount = edtAmount.getRawValue().toIntOrNull() ?: 0

        // For example, "0" or "abc" shows the price error and sends no request.
        if (amount <= 0) {
            showToast(R.string.err_price)
            return
        }

        val body = DisputeReduceAmountBody(disputeId , amount)
        viewModel.reduceAmount(body)
    }

    override val layout: Int get() {
        return R.layout.dialog_dispute_reduce_amount
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    interface IDisputeReduceAmountDialog{
        fun onReduceAmount()
    }

    companion object{
        /**
         * Use this instead of the constructor so the id survives in the arguments and onCreate can
         * read it.
         */
        fun newInstance(disputeId : Long) : DisputeReduceAmountDialog{
            val dialog = DisputeReduceAmountDialog()
            val bundle = Bundle()
            bundle.putLong("id" , disputeId)
            dialog.arguments = bundle
            return dialog
        }
    }
}

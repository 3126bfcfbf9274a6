/*
 * Shows the user's penalties in a dialog, lets them pay each one and reports the outcome to the
 * parent fragment. onCreate reads the critical flag from the arguments built by newInstance and
 * gets a PenaltyVM backed by a PenaltyRepo built with the access token. onCreateView wires the
 * adapter, observes the list and payment responses, then starts the list request. A payment goes
 * from a row's button through the adapter callback to viewModel.payPenalty, and each success or
 * cancel is passed to IPenaltyDialog along with the critical flag.
 */
package ir.zentevia.app.view.page.mainActivity.dialog.penalty

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.PenaltyResponse
import ir.zentevia.app.repository.PenaltyRepo
import ir.zentevia.app.utility.extension.call
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.chargeAccount.ChargeAccountDialog
import ir.zentevia.app.viewModel.PenaltyVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView

class PenaltyDialog : BaseDialog(){
    private lateinit var viewModel: PenaltyVM
    private var listener: IPenaltyDialog? = null
    /**
     * Read from the "critical" argument and passed back unchanged in every IPenaltyDialog
     * callback.
     */
    private var isCritical = false

    companion object{
        fun newInstance(critical : Boolean): PenaltyDialog {
            return PenaltyDialog().apply {
                arguments = Bundle().apply {
                    this.putBoolean("critical", critical )
                }
            }
        }
    }

    override val title: String get() {
        return getString(R.string.your_account_is_lock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = isCritical
        // Null when the parent fragment doesn't implement IPenaltyDialog, and then every listener
        // call below is skipped.
        listener = parentFragment as? IPenaltyDialog

        arguments?.let {
            isCritical = it.getBoolean("critical", false)
        }

        // ViewModelProvider keyed on this dialog keeps the same PenaltyVM for the dialog's
        // lifetime, so a rebuilt view reuses it rather than creating another.
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(PenaltyVM::class.java, PenaltyRepo(getAccessToken()))
        ).get(PenaltyVM::class.java)
    }

    override val layout: Int get() {
        return R.layout.dialog_penalty
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)
        rootView.findViewById<LinearLayout>(R.id.lnePenaltyList).visibility = View.VISIBLE

        val penaltyAdapter = PenaltyAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclPenalty).adapter = penaltyAdapter

        // For error code 1 the list panel is swapped for the unknown-reason panel. Any other error
        // shows the message, reports a cancel and closes the dialog.
        observeResponse(viewModel.penalty,
            this,
            false,
            errorResponse = {
                if (it.code == 1) {
                    rootView.findViewById<LinearLayout>(R.id.lneUnknownReason).visibility =
                        View.VISIBLE
                    rootView.findViewById<LinearLayout>(R.id.lnePenaltyList).visibility = View.GONE
                } else {
                    showToast(it.message!!)
                    listener?.onCancelPayPenalty(isCritical)
                    dismiss()
                }
            }, successResponse = { baseResponse: BaseAPIResponse<List<PenaltyResponse>> ->
                val list = baseResponse.data!!

                rootView.findViewById<LinearLayout>(R.id.lnePenaltyList).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.lneUnknownReason).visibility = View.GONE

                penaltyAdapter.swapData(list)

                if (list.isNotEmpty()) {
                    // Sums every penalty's price. For example, prices 20000 and 5000 give a total
                    // of 25000.
                    var total = 0
                    for (i in list.indices) {
                        total += list[i].price
                    }
                    rootView.findViewById<EsTextView>(R.id.txtPrice).setText(total.toString())
                    rootView.findViewById<EsTextView>(R.id.txtPrice).f(R.string.toman)

                    // The available charge is read from the first item only, and the isNotEmpty
                    // check above keeps this index valid.
                    val avalibleCharge = list[0].availableCharge
                    rootView.findViewById<EsTextView>(R.id.txtAvailableCharge).setText(avalibleCharge.toString())
                    rootView.findViewById<EsTextView>(R.id.txtAvailableCharge).f(R.string.toman)
                }
            }
        )

        // Payment error code 1 opens a confirm dialog whose yes button opens ChargeAccountDialog
        // and closes the confirm dialog. Other errors only show the message and leave this dialog
        // open. A successful payment reports to the listener and closes the dialog.
        observeResponse(viewModel.payPenalty,
            this,
            false,
            errorResponse = {
                if (it.code == 1) {
                    val message = getString(R.string.not_enough_charge_do_charge)
                    ConfirmDialog.newInstance(getString(R.string.charge_account), message).also { confirmDialog ->
                        confirmDialog.setOnYesClick { _, dialog ->
                            ChargeAccountDialog().show(this)
                            dialog.dismiss()
                        }
                    }.show(this)
                } else {
                    showToast(it.message!!)
                }
            }, successResponse = {
                listener?.onSuccessPayPenalty(isCritical)
                dismiss()
            }
        )

        // Like the observers above, this is wired before the first request below starts.
        penaltyAdapter.setPayListener { id ->
            viewModel.payPenalty(id)
        }

        rootView.findViewById<EsButton>(R.id.btnCallSupport).setOnClickListener{
            call("02155501234")
        }

        // start call
        viewModel.penalty()
    }

    /**
     * Closing with the cancel icon tells the parent the penalties were not paid, then the base
     * class handles the click.
     */
    override fun onaCancelIconClick() {
        listener?.onCancelPayPenalty(isCritical)
        super.onaCancelIconClick()
    }

    interface IPenaltyDialog{
        fun onCancelPayPenalty(critical : Boolean)
        fun onSuccessPayPenalty(critical : Boolean)
    }
}

/*
 * Shows a dialog that loads the user's ban reasons from the shared UserViewModel and lists them
 * with their total cost and the available charge. It also lets the user pay to lift a ban.
 * onCreate reads the critical flag and the message from the arguments. onCreateView registers
 * observers on listReasonBan and payToLiftUserBan, routes the adapter's pay taps to
 * payToLiftUserBan, then starts the fetch. Outcomes go back to the parent fragment through
 * IUserBanDialog, carrying the critical flag.
 */
package ir.zentevia.presentation.user.ban

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.UserViewModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

import unnamed.AddAccountClickListener

class UserBanDialog : BaseDialog(R.layout.dialog_penalty) {

    override val titleRes = R.string.your_account_is_lock
    override val actionType = BaseDialogAction.HIDE

    /**
     * Scoped to the activity, so this dialog and its host share the same ban data and payment
     * results.
     */
    private val viewModel by activityViewModels<UserViewModel>()
    private var critical = false
    private var listener: IUserBanDialog? = null
    private var message: String? = null

    companion object {
        /**
         * The message is stored under the key postPrice, which onCreate reads back; a null message
         * makes the description fall back to a default string.
         */
        fun newInstance(isCritical: Boolean, message: String? = null): UserBanDialog {
            val customDialog = UserBanDialog()
            val bundle = Bundle()
            bundle.putBoolean("critical", isCritical)
            bundle.putString("postPrice", message)

            customDialog.arguments = bundle

            return customDialog
        }
    }

    override fun onCancelIconClick() {
        // The parent is told about the cancel before the base class handles the click.
        listener?.onCancelPay(critical)
        super.onCancelIconClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = critical
        // Null if the parent fragment does not implement IUserBanDialog, and then no pay or cancel
        // callback is sent.
        listener = parentFragment as? IUserBanDialog
        arguments?.let { bundle ->
            critical = bundle.getBoolean("critical", false)
            message = bundle.getString("postPrice")

        }

    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val layoutList = rootView.findViewById<LinearLayout>(R.id.lnePenaltyList)
        layoutList.visibility = View.VISIBLE

        val adapter = UserBanAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclPenalty).adapter = adapter

        viewModel.listReasonBan.observeResult(
            this,
            onError = {
                if (it.code == 1) {
                    // Error code 1 keeps the dialog open and swaps the list for the unknown-reason
                    // panel. Any other error shows a toast, reports a cancel and closes.
                    rootView.findViewById<LinearLayout>(R.id.lneUnknownReason).visibility = View.VISIBLE
                    rootView.findViewById<LinearLayout>(R.id.lnePenaltyList).visibility = View.GONE
                } else {
                    if (it.message.isNullOrEmpty()) showToast(R.string.err_connection)
                    else showToast(it.message)
                    listener?.onCancelPay(critical)
                    dismiss()
                }
            },
            onSuccess = {

                val layoutErrorList = rootView.findViewById<LinearLayout>(R.id.lnePenaltyList)
                layoutErrorList.visibility = View.VISIBLE

                val layoutError = rootView.findViewById<LinearLayout>(R.id.lneUnknownReason)
                layoutError.visibility = View.GONE

                adapter.swapData(it)
                if (it.isNotEmpty()) {
                    // The total adds price plus pricevat over all reasons; for example (100 + 9)
                    // and (200 + 18) give 327.
                    var price = 0
                    for (reason in it) {
                        price += reason.price + reason.pricevat
                    }
                    rootView.findViewById<EsTextView>(R.id.txtPrice).text = price.toString()
                    rootView.findViewById<EsTextView>(R.id.txtPrice).addPrefix(R.string.toman)


                    // The available charge comes from the first reason only, which is why this
                    // block runs only for a non-empty list.
                    val availableCharge = it[0].availableCharge
                    rootView.findViewById<EsTextView>(R.id.txtAvailableCharge).text =
                        availableCharge.toString()
                    rootView.findViewById<EsTextView>(R.id.txtAvailableCharge)
                        .addPrefix(R.string.toman)

                }

            }
        )
        viewModel.payToLiftUserBan.observeResult(
            this,
            onError = {

                if (it.code == 1) {
                    // Payment error code 1 opens a prompt to charge the account, and the ban
                    // dialog stays open.
                    AlertDialog.Builder()
                        .setTitle(getString(R.string.charge_account))
                        .setMessage(getString(R.string.not_enough_charge_do_charge))
                        .setPositiveButton(onPositiveClickListener = ChargeAccountListener(this))
                        .build()
                        .show(this)
                } else {
                    try {
                        // A null message throws inside this try and is only logged, so no toast
                        // appears.
                        showToast(it.message!!)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            },
            onSuccess = {
                listener?.onSuccessPay(critical)
                dismiss()
            }
        )
        // Each tap sends the row's reason id to the payment request, and its result arrives in the
        // observer above.
        adapter.setPayListener {
            viewModel.payToLiftUserBan(it)
        }

        rootView.findViewById<EsTextView>(R.id.txtDesc).text =
            message ?: getString(R.string.msgBanAccount)

        rootView.findViewById<EsButton>(R.id.btnCallSupport)
            .setOnClickListener(AddAccountClickListener(this, 19))

        // The fetch starts only after both observers are registered, so its result reaches them.
        viewModel.getListReasonBan()
    }

    /**
     * Implemented by the parent fragment; isCritical repeats the flag passed to newInstance.
     */
    interface IUserBanDialog {
        fun onSuccessPay(isCritical: Boolean)
        fun onCancelPay(isCritical: Boolean)
    }
}

/*
 * Shows a dialog where the seller picks why an item will not be sent, and submits that choice.
 * onCreate reads the item id and list position from the arguments, takes the parent fragment as
 * listener if it implements IBaseDialog, and builds a PaidVM. onCreateView attaches the reason
 * adapter, registers both observers and then loads the reasons. The positive button submits a
 * NotSendBody with the selected reason; after success the listener gets this class's simple name
 * and the position, and the dialog dismisses itself.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.NotSendBody
import ir.zentevia.app.repository.PaidRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.PaidVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class NotSendDialog : BaseDialog() {
    companion object {
        fun newInstance(
            purPayItemId: Long,
            position: Int
        ): NotSendDialog {
            return NotSendDialog().apply {
                arguments = Bundle().apply {
                    putLong("pur_pay_id", purPayItemId)
                    putInt("position", position)
                }
            }
        }
    }

    override val layout: Int
        get() = R.layout.dialog_not_send
    override val positiveButtonTitle: Int
        get() = R.string.register
    override val title: String
        get() = getString(R.string.not_sending)

    private val adapter = NotSendReasonAdapter()
    /**
     * Stays 0 if the dialog was created without arguments.
     */
    private var purPayItemId: Long = 0
    private var position: Int = 0
    private lateinit var viewModel: PaidVM
    private var listener: IBaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a parent fragment can be the listener; if it does not implement IBaseDialog,
        // listener stays null and the success update is skipped.
        val fragment: Fragment? = parentFragment
        if (fragment is IBaseDialog) {
            listener = fragment
        }
        arguments?.let {
            purPayItemId = it.getLong("pur_pay_id")
            position = it.getInt("position")
        }
        val factory = BulkAbstractSavedStateViewModelFactory<PaidVM, PaidRepo>(
            PaidVM::class.java, PaidRepo(
                accessToken = getAccessToken()
            ), dagger = this, bundle = savedInstanceState
        )
        viewModel = ViewModelProvider(this, factory)[PaidVM::class.java]
    }

    override fun onCreateView(rootView: View, viewGroup: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclNotSend).adapter = adapter
        observeResponse(
            viewModel.notSendReasons,
            this,
            ignoreEventsOnFailure = true
        ) {
            // A null data payload leaves the reason list empty.
            it.data?.let {
                adapter.swapData(it.toMutableList())
            }
        }
        observeResponse(
            viewModel.notSend,
            this,
            ignoreEventsOnFailure = false
        ) {
            // The position tells the parent which row changed, and the class name tells it which
            // dialog sent the update.
            listener?.onDialogUpdate(javaClass.simpleName, position)
            dismiss()
        }
        // Called after both observers are in place, once per view creation.
        viewModel.notSendReasons()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // Compares against the adapter's unselected value, so submitting before tapping any radio
        // button only shows a toast.
        if (adapter.selectedItemId == -100) {
            showToast(R.string.err_select_why_do_not_send)
            return
        }
        // The dialog stays open until the notSend observer reports success.
        viewModel.notSend(
            NotSendBody(
                purPayItemId = purPayItemId,
                reasonId = adapter.selectedItemId
            )
        )
    }
}

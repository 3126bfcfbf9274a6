/*
 * Shows dispute statistics in a dialog. It attaches the list adapter, subscribes to the view
 * model's statistics result and then asks the view model to fetch. A successful result replaces
 * the adapter's rows, and an error shows a toast and closes the dialog.
 */
package ir.zentevia.presentation.dispute.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class DisputeStatisticsDialog :
    BaseDialog(R.layout.dialog_dispute_statistics) {
    /**
     * The view model is resolved lazily through .value and is scoped to this dialog.
     */
    val viewModelLazy = viewModels<DisputeViewModel>()
    override val titleRes: Int = R.string.dispute_statistic
    override val actionType: BaseDialogAction = BaseDialogAction.HIDE

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        val adapter = DisputeStatisticsAdapter()
        val rclDisputeStatistics = rootView.findViewById<RecyclerView>(R.id.rclDisputeStatistics)
        rclDisputeStatistics.adapter = adapter

        // On error, a null or empty message falls back to the connection-error string, and the
        // dialog is then dismissed.
        viewModelLazy.value.listDisputeStatistics.observeResult(
            owner = this,
            onError = {
                if (it.message.isNullOrEmpty()) showToast(R.string.err_connection)
                else showToast(it.message)
                dismiss()
            }
        ) {
            // swapData replaces the adapter's contents with the received list.
            adapter.swapData(it)
        }

        // Runs each time the dialog's view is created, after the observer is registered.
        viewModelLazy.value.fetchListDisputeStatistics()
    }


}

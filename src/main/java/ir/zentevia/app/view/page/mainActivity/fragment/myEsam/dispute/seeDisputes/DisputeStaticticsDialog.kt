/*
 * Shows a dialog that lists dispute statistics. onCreate builds the DisputeVM through a factory
 * that holds a DisputeRepo created with the current access token. onCreateView attaches a
 * DisputeStatisticsAdapter, observes disputeStatistics, and only then starts the request. Each
 * reply's data is copied into a list and swapped into the adapter.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class DisputeStaticticsDialog : BaseDialog() {
    private lateinit var viewModel: DisputeVM

    override val title: String get() {
        return getString(R.string.dispute_statistic)
    }

    override val layout: Int get() {
        return R.layout.dialog_dispute_statistics
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is assigned here, before onCreateView reads it, because reading a
        // lateinit property before assignment throws.
        viewModel = ViewModelProvider(this,
          BulkVMFactory(DisputeVM::class.java, DisputeRepo(getAccessToken())))
            .get(DisputeVM::class.java)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        val adapter = DisputeStatisticsAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclDisputeStatistics).apply {
            this.adapter = adapter
        }

        viewModel.disputeStatistics.observeResponse(this,true) {
            // A response with null data leaves the list already shown unchanged.
            it.data?.let { data ->
                adapter.swapData(data.toList())
            }
        }

        viewModel.disputeStatistics()
    }
}

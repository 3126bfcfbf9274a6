/*
 * Shows the images attached to one dispute in a grid and lets the user add more while the dispute
 * is active. newInstance packs the dispute id and status into arguments, and onCreate reads them
 * back. onCreateView builds the adapter and grid and asks the activity-scoped DisputeViewModel for
 * the picture list. Results arrive through observeObservers: the list goes to the adapter or to
 * the empty state, and a successful image send calls onRefresh, which reloads the list.
 */
package ir.zentevia.presentation.dispute.file

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.presentation.image.ProductImagesFragment
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.GridNumOfColumnsUtility

class DisputeFileFragment : MainFragment() {

    private lateinit var adapter: DisputeFileAdapter
    /**
     * Activity-scoped, so this instance is shared with the activity's other fragments that use the
     * same view model.
     */
    private val viewModel by activityViewModels<DisputeViewModel>()
    /**
     * Set from arguments in onCreate, and stays 0 if the fragment is created without them.
     */
    private var disputeId = 0L
    private var status = 0


    override var titleRes: Int? = R.string.transmission_images

    override val layout get() = R.layout.fragment_dispute_file

    override fun observeObservers() {
        // An empty list shows the empty state and leaves the adapter's previous data in place.
        viewModel.listPics.observeResult(this) { list ->
            if (list.isEmpty()) {
                tryCatch { showEmptyState() }
            } else {
                tryCatch { hideEmptyState() }
                adapter.swapData(list)
            }
        }

        // Shows a dialog while loading, and on success reloads the list so the new image appears.
        viewModel.sendPic.observeResult(this, LoadingType.DIALOG) {
            showToast(R.string.image_successfully_sent)
            onRefresh()
        }
    }

    override var addSwipeRefresh = true

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListDisputePics(disputeId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones written in newInstance.
            disputeId = it.getLong("id")
            status = it.getInt("status")
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // observeObservers calls swapData on this adapter, so results must not arrive before this
        // assignment, or the lateinit access throws.
        adapter = DisputeFileAdapter(disputeId)
        val columnsCount = GridNumOfColumnsUtility.calculateNoOfColumns(150, requireContext())
        val manager = GridLayoutManager(context, columnsCount)
        val rclDisputeFile = rootView.findViewById<RecyclerView>(R.id.rclDisputeFile)
        rclDisputeFile.layoutManager = manager
        rclDisputeFile.adapter =adapter
        // The viewer gets only the tapped image's URL, so it opens at index 0, the only position
        // in that list.
        adapter.setOnItemClickListener { position, pic ->
            push(ProductImagesFragment.newInstance(arrayListOf(pic.fileUrl), 0))
        }

        // Only disputes in the initial status accept new images
        rootView.findViewById<EsButton>(R.id.btnSendNewImage).visibility =
            if (status == ListDisputesFragment.STATUS_ACTIVE) View.VISIBLE else View.GONE

        rootView.findViewById<EsButton>(R.id.btnSendNewImage).setOnClickListener {
            push(ImagesSelectionFragment.newInstance(disputeId))
        }

        // First load, and later loads come from onRefresh.
        viewModel.getListDisputePics(disputeId)
    }

    companion object {
        fun newInstance(disputeId: Long, status: Int): DisputeFileFragment {
            val fragment = DisputeFileFragment()
            val bundle = Bundle()
            bundle.putLong("id", disputeId)
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a dispute's movie links in a refreshable list and lets the user add a new one while the
 * dispute is active. onCreate reads the dispute id and status from the arguments written by
 * newInstance. onCreateView wires up the adapter and the send button, then asks the shared
 * DisputeViewModel for the links. observeObservers pushes each successful listMovieLinks result
 * into the adapter. When the child SendLinkDialog sends a link, it calls back through onSendLink,
 * which reloads the list.
 */
package ir.zentevia.presentation.dispute.movie

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.openURL
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.extensions.observeResult

internal class DisputeMovieFragment : MainFragment(), SendLinkDialog.ISendLinkDialog {
    private val viewModel by viewModels<DisputeViewModel>()
    private var disputeId: Long = 0
    private var status: Int = 0

    override val layout get() = R.layout.fragment_dispute_movie

    override var titleRes: Int? = R.string.str_movie_links
    override var addSwipeRefresh: Boolean = true
    private lateinit var adapter: DisputeMovieAdapter

    companion object {
        /**
         * The "id" and "status" keys must match the ones read in onCreate; without arguments both
         * fields stay 0.
         */
        fun newInstance(disputeId: Long, status: Int) = DisputeMovieFragment().apply {
            arguments = Bundle().apply {
                putLong("id", disputeId)
                putInt("status", status)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            disputeId = getLong("id")
            status = getInt("status")
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The lateinit adapter is assigned here, and any read of it before this point throws
        // UninitializedPropertyAccessException.
        adapter = DisputeMovieAdapter(disputeId)
        rootView.findViewById<RecyclerView>(R.id.rclDisputeMovie).layoutManager = LinearLayoutManager(context)
        rootView.findViewById<RecyclerView>(R.id.rclDisputeMovie).adapter = adapter
        adapter.setOnItemClickListener { _, item ->
            openURL(item.link)
        }
        // The button is visible only when status equals STATUS_ACTIVE and is hidden for every
        // other status.
        rootView.findViewById<EsButton>(R.id.btnSendNewMovie).isVisible = status == ListDisputesFragment.STATUS_ACTIVE
        rootView.findViewById<EsButton>(R.id.btnSendNewMovie).setOnClickListener {
            val fragment = SendLinkDialog.newInstance(disputeId)
            // Showing the dialog through childFragmentManager makes this fragment its
            // parentFragment, which is how SendLinkDialog finds its ISendLinkDialog listener.
            fragment.show(childFragmentManager, null)
        }
        viewModel.getMovieLinks(disputeId)
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh repeats the same fetch, and the new list reaches the adapter through the
        // listMovieLinks observer.
        viewModel.getMovieLinks(disputeId)
    }

    override fun observeObservers() {
        viewModel.listMovieLinks.observeResult(this, onSuccess = {
            adapter.swapData(it)
        })
    }

    override fun onSendLink() {
        onRefresh()
    }

}

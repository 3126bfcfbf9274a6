/*
 * Shows the message thread of one dispute and lets the user post a new message while the dispute
 * is active. The id and status come from the arguments bundle built by newInstance. onCreateView
 * wires the list and the send button and requests the first load, and observeObservers handles the
 * view model's chats and message results. A successful send clears the input and reloads the
 * thread through onRefresh.
 */
package ir.zentevia.presentation.dispute.chat

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class DisputeChatFragment : MainFragment() {
    private val viewModel by viewModels<DisputeViewModel>()
    private var disputeId: Long = 0L
    private var status: Int = 0
    override var titleRes: Int? = R.string.correspondence
    override var addSwipeRefresh: Boolean = true
    lateinit var adapter: DisputeChatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay 0, so chats are requested for id 0 and the input card
        // is hidden unless STATUS_ACTIVE is 0.
        arguments?.let {
            disputeId = it.getLong("id")
            status = it.getInt("status")
        }
    }

    override fun observeObservers() {
        val root = rootView
        // adapter is lateinit and is only assigned in onCreateView, so a chats result delivered
        // before that would throw.
        viewModel.chats.observeResult(this) { adapter.swapData(it) }
        viewModel.message.observeResult(this, LoadingType.DIALOG) { _ ->
            showToast(R.string.message_sent_successfully)
            root.findViewById<EsEditText>(R.id.edtDesc).setText("")
            onRefresh()
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = DisputeChatAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclDisputeChat).adapter = adapter
        // Messages can only be written when the status equals STATUS_ACTIVE; any other status
        // hides the input card.
        rootView.findViewById<CardView>(R.id.crdAsk).isGone = status != ListDisputesFragment.STATUS_ACTIVE
        rootView.findViewById<ImageButton>(R.id.btnSend).setOnClickListener {
            rootView.findViewById<EsEditText>(R.id.edtDesc).let { edt ->
                viewModel.sendMessage(DisputeModel.BodyChat(disputeId, edt.text.toString()))
            }
        }
        viewModel.getChats(disputeId)
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getChats(disputeId)
    }

    companion object {
        fun newInstance(disputeId: Long, status: Int) = DisputeChatFragment().apply {
            // These keys must match the ones read in onCreate.
            arguments = bundleOf("id" to disputeId, "status" to status)
        }
    }

    override val layout: Int get() = R.layout.fragment_dispute_chat
}

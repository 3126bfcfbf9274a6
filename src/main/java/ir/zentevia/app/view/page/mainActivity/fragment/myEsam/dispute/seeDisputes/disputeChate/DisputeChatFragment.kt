/*
 * Shows the message thread of one dispute and, when the dispute status is 0, lets the user post a
 * new message. newInstance stores the dispute id and status in arguments, onCreate reads them back
 * and builds the view model, and onCreateView wires the list and send button and then requests the
 * thread. Loaded messages replace the adapter's contents. A successful send shows a toast, clears
 * the input and reloads the thread through onRefresh, the same path that swipe refresh uses.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeChate

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.DisputeSendMessageBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class DisputeChatFragment : MainActivityBaseFragment() {

    override var titleRes: Int? = R.string.correspondence
    override var addSwipeRefresh: Boolean = true

    private lateinit var viewModel: DisputeVM
    private lateinit var adapter: DisputeChatAdapter

    /**
     * Both stay 0 when no arguments are given, and that default leaves the reply card visible.
     */
    private var disputeId = 0L
    private var status = 0

    companion object {
        fun newInstance(disputeId: Long, status: Int): DisputeChatFragment {
            return DisputeChatFragment().apply {
                // The keys "id" and "status" must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putLong("id", disputeId)
                    putInt("status", status)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            disputeId = getLong("id")
            status = getInt("status")
        }
        // A factory builds the view model so that its repository is created with accessToken.
        val factory = BulkVMFactory(DisputeVM::class.java, DisputeRepo(accessToken))
        viewModel = ViewModelProvider(this, factory)[DisputeVM::class.java]
    }

    override val layout: Int
        get() {
        return R.layout.fragment_dispute_chat
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        adapter = DisputeChatAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclDisputeChat).adapter = adapter

        // Only status 0 shows the reply card; any other status hides it with GONE, so it takes no
        // space.
        rootView.findViewById<CardView>(R.id.crdAsk).visibility =
            if (status == 0) View.VISIBLE else View.GONE
        rootView.findViewById<ImageButton>(R.id.btnSend).setOnClickListener {
            // Null or empty input shows an error toast and sends nothing.
            if (rootView.findViewById<EsEditText>(R.id.edtDesc).stringText.isNullOrEmpty()) {
                showToast(R.string.err_message_desc)
                return@setOnClickListener
            }
            viewModel.sendMessage(
                DisputeSendMessageBody(
                    disputeId,
                    rootView.findViewById<EsEditText>(R.id.edtDesc).stringText
                )
            )
        }
        viewModel.disputeChat(disputeId)
    }

    override fun observeObservers() {
        rootView.apply {
            viewModel.disputeChat.observeResponse(this@DisputeChatFragment) {
                // Replaces the whole list with a copy of the returned data rather than appending
                // to it.
                adapter.swapData(it.data!!.toList())
            }

            viewModel.sendMessage
                .observeResponse<BaseAPIResponse<*>>(this@DisputeChatFragment, ResponseLoading.DIALOG) {
                    showToast(R.string.message_sent_successfully)
                    findViewById<EsEditText>(R.id.edtDesc).setText("")
                    // Reloads the thread so that the newly sent message appears in the list.
                    onRefresh()
                }
        }
    }

    /**
     * Runs the base refresh, then fetches the thread again for the same disputeId.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.disputeChat(disputeId)
    }

}

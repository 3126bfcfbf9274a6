/*
 * Shows one support conversation with its details and comment list, plus controls to reply and
 * rate. onCreate reads the id argument, builds a SupportConversationVM over a
 * SupportConversationRepo with the access token and requests the conversation. observeObservers
 * then feeds each result into the adapter and the header views, and reports a successful send with
 * a toast. The rate button opens SupportRateDialog, whose onRate callback hides the button again.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.supprtconversation

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.SendCommentSupportBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.SupportConversationRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.SupportConversationVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView

class SupportConversationFragment : MainActivityBaseFragment(),
    SupportRateDialog.ISupportRateDialog {
    override val layout: Int get() = R.layout.fragment_support_conversation

    override var titleRes: Int? = R.string.conversation

    override fun removeBottomNavigation(): Boolean = true

    private lateinit var viewModel: SupportConversationVM
    /**
     * Stays 0 when no arguments are present; newInstance is how it gets set.
     */
    private var ticketId = 0L
    val adapter = SupportConversationAdapter()

    override fun observeObservers() {
        super.observeObservers()

        // Each loaded result replaces the whole comment list and refreshes the header fields,
        // which are looked up from rootView each time.
        viewModel.info.observeResponse(this) {
            adapter.swapData(it.comments)

            rootView.findViewById<EsTextView>(R.id.txtProductId).text = it.info.formFields
            rootView.findViewById<EsTextView>(R.id.txtDesc).text = it.info.description
            // The reply card is hidden when statusId is 3 and shown for every other status.
            rootView.findViewById<CardView>(R.id.crdComment).isVisible =
                it.info.statusId != 3
            // The rate button shows only while the conversation has no rate yet.
            rootView.findViewById<ImageButton>(R.id.btnRate).isVisible = it.info.rate == null
        }

        // This callback only shows a toast; it does not reload the list or clear the input.
        viewModel.sendComment.observeResponse(this, ResponseLoading.DIALOG) {
            showToast(R.string.message_sent_successfully)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            // A missing id falls back to 0, which is still passed to info below.
            ticketId = it.getLong("id", 0)
        }

        // Keyed to this fragment, so the same view model and its loaded data survive configuration
        // changes.
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(
                SupportConversationVM::class.java,
                (SupportConversationRepo(getAccessToken())),
            )
        )[SupportConversationVM::class.java]

        // Runs once per fragment instance; recreating only the view does not request the
        // conversation again.
        viewModel.info(ticketId)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclSupportConversation).adapter = adapter
        rootView.findViewById<ImageButton>(R.id.btnRate).setOnClickListener {
            SupportRateDialog.newInstance(ticketId).show(this)
        }

        rootView.findViewById<ImageButton>(R.id.btnSend).setOnClickListener {
            // Empty input is rejected with a toast before any request; otherwise rawValue is sent
            // together with the id.
            if (rootView.findViewById<EsEditText>(R.id.edtComment).isEmpty) {
                showToast(R.string.err_message_desc)
                return@setOnClickListener
            }

            viewModel.sendComment(
                SendCommentSupportBody(
                    ticketId = ticketId,
                    comment = rootView.findViewById<EsEditText>(R.id.edtComment).rawValue
                )
            )
        }
    }

    companion object {
        /**
         * Stores the id under the "id" key that onCreate reads back.
         */
        fun newInstance(ticketId: Long) = SupportConversationFragment().also {
            it.arguments = Bundle().also { bundle -> bundle.putLong("id", ticketId) }
        }
    }

    /**
     * Called by SupportRateDialog after a successful rate; it hides the button without reloading
     * the conversation.
     */
    override fun onRate() {
        rootView.findViewById<ImageButton>(R.id.btnRate).isVisible = false
    }

}

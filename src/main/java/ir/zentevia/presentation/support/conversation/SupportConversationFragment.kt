/*
 * Shows one support ticket: its comments, its details, a reply box and, for tickets with statusId
 * 3, a rating form. The ticket id arrives in the arguments under "id" through newInstance and is
 * loaded in onCreate through the activity-scoped SupportViewModel. The ticketsInfo result then
 * fills the adapter and decides which panels appear. A sent reply triggers onRefresh to reload the
 * ticket, while a successful rating only hides the rating panel. A rating goes through a confirm
 * dialog first.
 */
package ir.zentevia.presentation.support.conversation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dialogs.ConfirmDialog
import ir.zentevia.presentation.support.SupportViewModel
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

import kotlinx.android.synthetic.main.fragment_support_conversation.view.*

class SupportConversationFragment : MainFragment() {

    private val viewModel: SupportViewModel by activityViewModels()
    // Filled from the arguments in onCreate; 0L means no id was given.
    private var conversationId: Long = 0L
    // -1 means no rating chosen yet; submitting is refused until the user touches the bar.
    private var rating: Int = -1
    private val adapter = SupportConversationAdapter()

    override var titleRes: Int? = R.string.conversation
    override val layout: Int
        get() = R.layout.fragment_support_conversation
    override val addSwipeRefresh: Boolean = true
    override val removeBottomNavigation: Boolean = true

    override fun observeObservers() {
        super.observeObservers()
        with(viewModel) {
            rateSupport.observeResult(this@SupportConversationFragment, LoadingType.DIALOG) { message ->
                showToast(R.string.rating_was_successful)
                // Hiding the panel keeps a second rating from being submitted until a reload
                // decides otherwise.
                rootView.containerRating.visibility = View.GONE
            }
            ticketsInfo.observeResult(this@SupportConversationFragment) { ticketsInfo ->
                adapter.swapData(ticketsInfo.comments)

                rootView.txtProductId.text = ticketsInfo.details.formFields

                rootView.txtDesc.text = ticketsInfo.details.description

                // Status 3 hides the reply card and is the only status that can show the rating
                // panel, which also needs rate to be null; for example, statusId 3 with rate 4
                // shows neither.
                rootView.crdComment.visibility =
                    if (ticketsInfo.details.statusId != 3) View.VISIBLE else View.GONE

                rootView.containerRating.visibility =
                    if (ticketsInfo.details.rate == null && ticketsInfo.details.statusId == 3) View.VISIBLE else View.GONE
            }
            sendComment.observeResult(this@SupportConversationFragment, LoadingType.DIALOG) { message ->
                showToast(R.string.message_sent_successfully)
                onRefresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value stored by newInstance; without arguments, 0L is kept and still passed to
        // getTicketsInfo below.
        arguments?.let { conversationId = it.getLong("id", 0L) }
        viewModel.getTicketsInfo(conversationId)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        with(rootView) {
            rclSupportConversation.adapter = adapter

            btnSend.setOnClickListener {
                // validateAndGet returns null for input it rejects, and the click then sends
                // nothing.
                val comment = edtComment.validateAndGet() ?: return@setOnClickListener
                viewModel.sendComment(SupportModel.BodySendComment(conversationId, comment))
            }

            // The bar reports a Float and toInt truncates it, so 3.5 stars is stored as 3.
            rtRate.setOnRatingBarChangeListener { _, rating, _ ->
                this@SupportConversationFragment.rating = rating.toInt()
            }

            btnSubmitRate.setOnClickListener {
                if (rating == -1) {
                    showToast(R.string.rating)
                    return@setOnClickListener
                }
                ConfirmDialog.Builder().apply {
                    setIcon(R.drawable.ic_question)
                    setTitle(getString(R.string.rating))
                    setDescription(getString(R.string.confirm_rating))
                    setOnConfirmClickListener { window ->
                        viewModel.submitRateSupport(SupportModel.BodyRate(conversationId, rating))
                        window.dismiss()
                    }
                    setOnCancelClickListener { window ->
                        window.dismiss()
                    }
                }.build().show(this@SupportConversationFragment)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Skips the reload while conversationId is still the 0L default.
        if (conversationId != 0L) viewModel.getTicketsInfo(conversationId)
    }

    companion object {
        fun newInstance(id: Long): SupportConversationFragment =
            SupportConversationFragment().apply {
                // The key "id" must match the one read in onCreate.
                val bundle = Bundle()
                bundle.putLong("id", id)
                arguments = bundle
            }
    }

}

/*
 * Shows the list of items waiting for payment and sends each row action to a dialog or a pushed
 * screen. It builds the WaitingToPayAdapter with a page loader and an action handler, attaches it
 * to the RecyclerView, requests page 1 from the activity-scoped view model, and observes its paged
 * list and network state. Results from the reply and note dialogs come back through the
 * implemented callback interfaces and go to the view model by position or id. Swipe refresh, and a
 * flag set before the resell screen is pushed, both reload from page 1.
 */
package ir.zentevia.presentation.product.waitingToPay

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.presentation.note.NoteDialog
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.resell.ReSellProductFragment
import ir.zentevia.presentation.product.resell.entity.BodyResellEntity
import ir.zentevia.presentation.product.resell.entity.BodyResellItemEntity
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.extensions.observeAsPaging

class WaitingToPayFragment :
    MainFragment(),
    ReplyToDelayPayDialog.IAnswerToPay,
    NoteDialog.INoteDialog {

    /**
     * The view model is scoped to the activity, so its list and network state outlive this
     * fragment's view.
     */
    private val viewModel: WaitingToPayViewModel by activityViewModels()
    /**
     * Set in onCreateView; the callbacks below assume it has already been assigned.
     */
    private lateinit var adapter: WaitingToPayAdapter
    /**
     * Set when the resell screen is pushed, and read in onResume to reload once the user comes
     * back.
     */
    private var pendingRefresh = false

    override val layout: Int
        get() = R.layout.fragment_waiting_to_pay
    override val loginToolbarMenu: Int
        get() = R.menu.default_login_toolbar
    override var addSwipeRefresh = true
    override var keepReferenceOfView = false
    override var titleRes: Int? = R.string.waiting_for_pay

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The description view is given the parent fragment manager before the list is set up.
        rootView.findViewById<DescriptionItemView>(R.id.desc)
            .fragmentManager = parentFragmentManager
        // The first lambda loads the page number the adapter asks for; the second handles action
        // taps, keyed by action id.
        adapter = WaitingToPayAdapter(
            { viewModel.getListWaitingToPay(it) },
        ) { position, action, item ->
            when (action.id) {
                107 -> {
                    // show(this) ties the dialog to this fragment, which implements IAnswerToPay.
                    // The position is passed along so the answer can be applied to the same row.
                    ReplyToDelayPayDialog
                        .newInstance(item.id, position)
                        .show(this)
                }

                117 -> {
                    push(
                        SendMessageFragment.newInstance(item.winnerUsername)
                    )
                }

                119 -> {
                    // Passes the existing note id so the dialog edits that note rather than
                    // creating a new one.
                    NoteDialog.newInstance(
                        R.string.edit_note,
                        item.noteId,
                        item.auctionOrFixPriceId,
                        position
                    ).show(this)
                }

                120 -> {
                    // The adapter offers this action only when noteId is 0, so the id passed here
                    // is 0.
                    NoteDialog.newInstance(
                        R.string.add_note,
                        item.noteId,
                        item.auctionOrFixPriceId,
                        position
                    ).show(this)
                }

                // sell again
                133 -> {
                    push(
                        ReSellProductFragment.newInstance(
                            BodyResellEntity(
                                listOf(BodyResellItemEntity(item.id, 0))
                            )
                        )
                    )
                    pendingRefresh = true
                }
            }
        }
        rootView.findViewById<RecyclerView>(R.id.rclWaitingForPay)
            .adapter = adapter
        // A tap on the row itself, rather than on an action, opens the product details for the
        // item's id.
        adapter.setOnItemClickListener { _, item ->
            push(
                ProductDetailsFragment.newInstance(item.id)
            )
        }
        // Loads the first page with the same arguments that onRefresh uses.
        viewModel.getListWaitingToPay(1, true)
        viewModel.listWaitingToPay.observeAsPaging(
            this,
            adapter,
            viewModel.networkState,
        ) {}
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads from page 1 after the base class has handled the swipe-refresh state.
        viewModel.getListWaitingToPay(1, true)
    }

    /**
     * The reply dialog reports acceptance by row position, and the view model updates that row.
     */
    override fun onAcceptPayRequest(position: Int) = viewModel.acceptPayRequest(position)

    override fun onDeleteNote(position: Int) = viewModel.removeNoteInList(position)

    /**
     * A refusal is reported by topic id rather than position, and the matching item is removed
     * from the list.
     */
    override fun onDenyPayRequest(topicId: Long) = viewModel.removeItem(topicId)

    /**
     * tag and extraData are ignored; any update from the note dialog is recorded as a note added
     * at that position.
     */
    override fun onDialogUpdate(tag: String, position: Int, extraData: Any?) {
        viewModel.addNoteInList(position)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after refreshing, so returning to this screen again does not reload
        // a second time.
        if (pendingRefresh) {
            onRefresh()
            pendingRefresh = false
        }
    }
}

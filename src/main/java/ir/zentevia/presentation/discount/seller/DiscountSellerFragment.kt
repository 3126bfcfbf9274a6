/*
 * Shows the seller's incoming lower-price requests as a paged list and turns each item action into
 * a dialog. The list comes from the activity-scoped DiscountSellerViewModel: the adapter asks it
 * for more pages, and observeAsPaging feeds the loaded set and the network state back into the
 * adapter. Dialog choices come back through the implemented callback interfaces. Notes are marked
 * on the list by item position. Answers are sent through answerToDiscountRequest, and each answer
 * result reloads page 1 so the list shows the new state.
 */
package ir.zentevia.presentation.discount.seller

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.model.ResultError
import ir.zentevia.domain.discount.entity.DiscountSellerModel.BodyAnswerSeller
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.note.NoteDialog
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult

class DiscountSellerFragment : MainFragment(), NoteDialog.INoteDialog,
    AnswerSellerToDiscountRequestDialog.IAnswerToDiscountRequestDialog,
    ChangeDiscountPriceDialog.IChangeDiscountPriceDialog {
    override val layout: Int
        get() = R.layout.fragment_seller_discount

    override var titleRes: Int? = R.string.request_lower_price

    override var addSwipeRefresh: Boolean = true

    lateinit var adapter: DiscountSellerAdapter

    val viewModel by activityViewModels<DiscountSellerViewModel>()

    override val loginToolbarMenu: Int
        get() = R.menu.default_login_toolbar
    override var keepReferenceOfView: Boolean = false


    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<DescriptionItemView>(R.id.desc).run {
            fragmentManager = parentFragmentManager
        }
        // The adapter is built here and attached to the RecyclerView below. loadNewPage passes
        // only the page number, so isRefresh stays false, unlike every reload in this class, which
        // asks for page 1 with true.
        adapter =
            DiscountSellerAdapter(this,
                onClickItem = { pos, model, seller ->
                    // Ids of the actions shown on each request item
                    when (model.id) {
                        107 -> {
                            // Opens the answer dialog with the offer id, the buyer's username and
                            // the offered price.
                            AnswerSellerToDiscountRequestDialog.newInstance(
                                seller.lowerPriceOfferId,
                                seller.purchaserUsername,
                                seller.lowerPrice
                            ).show(this)
                        }
                        120 -> {
                            // Passes the item position as well, so the add-note and delete-note
                            // callbacks can mark the same list index in the view model.
                            NoteDialog.newInstance(
                                R.string.add_note, seller.noteId, seller.auctionOrFixPriceId, pos
                            ).show(this)
                        }
                        143 -> {
                            // Shows the request's description text in its own dialog.
                            DiscountDescriptionDialog.newInstance(seller.desc).show(this)
                        }
                        119 -> {
                            // Same as adding a note, but with the edit title, for an item that
                            // already has a note.
                            NoteDialog.newInstance(
                                R.string.edit_note, seller.noteId, seller.auctionOrFixPriceId, pos
                            ).show(this)
                        }
                        else -> {}
                    }
                }, loadNewPage = {
                    viewModel.discountRequests(it)
                })

        rootView.findViewById<RecyclerView>(R.id.rclSellRequestDiscount).run {
            adapter = this@DiscountSellerFragment.adapter
        }
        // The first load is requested before the observers are attached. LiveData still hands its
        // latest value to an observer when it starts observing, so the first page is not lost.
        viewModel.discountRequests(1, true)

        // On a paging error the error is shown with a retry that reloads page 1. A missing error
        // code falls back to CODE_UNKNOWN_ERROR.
        viewModel.discountRequests.observeAsPaging(
            this,
            adapter,
            viewModel.networkState,
            { showError(ResultError(ResultError.API, it.code ?: ResultError.CODE_UNKNOWN_ERROR, it.message)) {
            viewModel.discountRequests(1, true)
        } }) {}

        // The loading state is shown as a dialog. On success the whole list is reloaded, not
        // patched in place.
        viewModel.answerToDiscountRequest.observeResult(
            this, LoadingType.DIALOG
        ) {
            viewModel.discountRequests(1, true)
        }
    }

    /**
     * Called by the swipe-to-refresh enabled above. It restarts paging from page 1.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.discountRequests(1, true)
    }

    override fun onDialogUpdate(tag: String, position: Int, extraData: Any?) {
        // Only the position is used. The tag and extraData are ignored, and that item is marked as
        // having a note.
        viewModel.addNoteInList(position)
    }

    override fun onDeleteNote(position: Int) {
        viewModel.removeNoteInList(position)
    }

    override fun onAcceptDiscountClick(lowerPriceOfferId: Long) {
        viewModel.answerToDiscountRequest(
            BodyAnswerSeller(
                lowerPriceOfferId, true
            )
        )
    }

    /**
     * Not accepting sends nothing yet. It opens the price-change dialog, whose result arrives in
     * onChangeDiscountPrice.
     */
    override fun onNotAcceptDiscountClick(lowerPriceOfferId: Long) {
        ChangeDiscountPriceDialog.newInstance(lowerPriceOfferId)
            .show(this)
    }

    override fun onRejectDiscount(lowerPriceOfferId: Long) {
        viewModel.answerToDiscountRequest(
            BodyAnswerSeller(
                lowerPriceOfferId, false
            )
        )
    }

    /**
     * A counter-offer is sent as not accepted, with the new price and duration added.
     */
    override fun onChangeDiscountPrice(lowerPriceOfferId: Long, price: Int, duration: Int) {
        viewModel.answerToDiscountRequest(
            BodyAnswerSeller(
                lowerPriceOfferId, false, price, duration
            )
        )
    }
}

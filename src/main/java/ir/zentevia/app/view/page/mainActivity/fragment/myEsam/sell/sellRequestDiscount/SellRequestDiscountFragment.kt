/*
 * Lists the lower-price requests buyers have sent on the seller's items and lets the seller manage
 * notes, read the buyer's description and accept, reject or counter each request. The view model
 * is built in onCreate, then onCreateView wires a paging adapter and routes its row actions to
 * dialogs. The dialogs report back through the interface callbacks this fragment implements, and
 * those callbacks send answers or note changes to the view model. observeObservers feeds loaded
 * pages into the adapter and, once an answer result arrives, either reloads the whole list or
 * drops the answered item.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.sellRequestDiscount

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.AnswerToDiscountRequestBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.SellRequestDiscountRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.DiscountDescriptionDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.NoteDialog
import ir.zentevia.app.viewModel.SellRequestDiscountVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import kotlinx.android.synthetic.main.fragment_sell_request_discount.view.*

class SellRequestDiscountFragment : MainActivityBaseFragment(),
    NoteDialog.INoteDialog,
    SellAnswerSellerToDiscountRequestDialog.IAnswerToDiscountRequestDialog,
    SellChangeDiscountPriceDialog.IChangeDiscountPriceDialog {

    companion object {
        fun newInstance() = SellRequestDiscountFragment()
    }

    override val layout: Int
        get() = R.layout.fragment_sell_request_discount

    override var keepReferenceOfView: Boolean = false

    private lateinit var adapter: SellRequestDiscountAdapter
    private lateinit var viewModel: SellRequestDiscountVM

    override var addSwipeRefresh: Boolean = true

    override var titleRes: Int? = R.string.request_lower_price

    override val loginToolbarMenu: Int?
        get() = R.menu.default_login_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The repository is created with the current access token, and the factory is given
        // savedInstanceState alongside this fragment, so the view model must exist here before any
        // view wiring or observers touch it.
        viewModel = ViewModelProvider(
            this,
            BulkAbstractSavedStateViewModelFactory(
                SellRequestDiscountVM::class.java,
                SellRequestDiscountRepo(getAccessToken()),
                this,
                savedInstanceState
            )
        )[SellRequestDiscountVM::class.java]
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.desc.setFragmentManager(parentFragmentManager)

        // The adapter calls back with the position where the next page should start, and the view
        // model loads from there, so paging is driven by the adapter's scrolling rather than by
        // the fragment.
        adapter = SellRequestDiscountAdapter(this) { startPosition ->
            viewModel.discountRequests(startPosition, true)
        }

        rootView.rclSellRequestDiscount.adapter = adapter

        // Row actions are told apart only by their numeric id. Ids 119 and 120 open the same note
        // dialog and differ only in its title. Id 143 shows the buyer's text, and 107 opens the
        // answer dialog with the offer id, buyer name and offered price. Any other id is ignored.
        adapter.setActionListener { position, action, data ->
            when (action.id) {
                // edit note
                119 -> NoteDialog.newInstance(
                    R.string.edit_note,
                    data.noteId,
                    data.auctionOrFixPriceId,
                    position
                ).show(this)
                // add note
                120 -> NoteDialog.newInstance(
                    R.string.add_note,
                    data.noteId,
                    data.auctionOrFixPriceId,
                    position
                ).show(this)
                // show the buyer's description
                143 -> {
                    DiscountDescriptionDialog.newInstance(data.desc).show(this)
                }
                // answer the discount request
                107 -> {
                    SellAnswerSellerToDiscountRequestDialog.newInstance(
                        data.lowerPriceOfferId,
                        data.purchaserUsername,
                        data.lowerPrice
                    ).show(this)
                }
            }
        }
    }

    override fun observeObservers() {

        // Paged lists go straight to the adapter, while viewModel.networkState is handed in beside
        // them for the paging helper to follow.
        viewModel.discountRequests.observeAsPaging(
            owner = this,
            adapter = adapter,
            networkState = viewModel.networkState
        ) {
            adapter.submitList(it)
        }

        viewModel.answerToDiscountRequest.observeResponse(
            owner = this,
            progressDialog = ResponseLoading.DIALOG
        ) {

            // A true condition is the accepted case, and it reloads from page one through
            // onRefresh.
            if (it.condition) {
                showToast(R.string.purchaser_discount_request_accepted)
                onRefresh()
            } else {

                // [0] = request id, [1] = new request flag, [2] = new price
                (it.extraData as LongArray).let { data ->
                    when (data[1]) {
                        // A flag of 0 means a plain rejection. Any other value means a
                        // counter-price was sent, and that price is formatted into a long toast.
                        // For example, data [42, 1, 90000] shows 90000 and then removes request
                        // 42.
                        0L -> {
                            showToast(R.string.purchaser_discount_request_rejected)
                        }
                        else -> {
                            showToast(
                                String.format(
                                    getString(R.string.seller_added_new_discount_request),
                                    data[2]
                                ),
                                Toast.LENGTH_LONG
                            )
                        }
                    }

                    // Unlike acceptance, rejection and counter-offers only remove the one answered
                    // request by its id instead of reloading the list.
                    viewModel.removeItemFromList(data[0])
                }

            }

        }

    }

    // Acceptance sends only the offer id and the flag, leaving price and duration unset.
    override fun onAcceptDiscountClick(requestId: Long) {
        viewModel.answerToDiscountRequest(
            AnswerToDiscountRequestBody(
                lowerPriceOfferId = requestId,
                isAccepted = true
            )
        )
    }

    // Declining sends nothing yet; it only opens the price dialog, and the actual answer arrives
    // later through this fragment's dialog callbacks.
    override fun onNotAcceptDiscountClick(requestId: Long) {
        SellChangeDiscountPriceDialog.newInstance(requestId).show(this)
    }

    // After the base refresh, paging restarts from position 1.
    override fun onRefresh() {
        super.onRefresh()
        viewModel.discountRequests(1, true)
    }

    override fun onRejectDiscount(requestId: Long) {
        viewModel.answerToDiscountRequest(
            AnswerToDiscountRequestBody(
                lowerPriceOfferId = requestId,
                isAccepted = false
            )
        )
    }

    // A counter-offer is sent as a rejection that carries the new price and the chosen day count.
    override fun onChangeDiscountPrice(requestId: Long, price: Int, day: Int) {
        // The dialog's day count is sent in the body's duration field.
        viewModel.answerToDiscountRequest(
            AnswerToDiscountRequestBody(
                lowerPriceOfferId = requestId,
                isAccepted = false,
                price = price,
                duration = day
            )
        )
    }

    // Note removal is matched by the id the dialog passes back.
    override fun onDeleteNote(uniqueId: Int) {
        viewModel.removeNoteInList(uniqueId)
    }

    // Only noteId is used here; tag and data are ignored.
    override fun onDialogUpdate(tag: String, noteId: Int, data: Any?) {
        viewModel.addNoteInList(noteId)
    }

}

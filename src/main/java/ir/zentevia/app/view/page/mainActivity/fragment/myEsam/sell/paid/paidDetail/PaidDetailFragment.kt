/*
 * Shows one purchaser's paid order rows to the seller, loading them through PaidVM and listing
 * them in PaidDetailAdapter. The purchaser id read from the arguments drives the first load and
 * every reload. A row menu id picks a dialog or a pushed screen, and the dialogs call back into
 * this fragment, which updates the matching adapter row by its position. A toolbar menu item turns
 * on multi-select; accepting pushes receipt entry with request code 4000, and a RESULT_OK for that
 * code turns off the multi-select toolbar and reloads the list.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.CreateReListBody
import ir.zentevia.app.model.body.CreateReListBodyItem
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.PaidRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.BaseDialog.BaseDialogAction.ONLY_POSITIVE
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder.ReceiptDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.SendMessageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.NoteDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.ReListFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.viewModel.PaidVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import kotlinx.android.synthetic.main.fragment_paid_detail.view.*

class PaidDetailFragment : MainActivityBaseFragment(), BaseDialog.IBaseDialog,
    NoteDialog.INoteDialog, RequestDeliveryDialog.IRequestDelivery {

    companion object {
        /**
         * Stores the four values under the string keys that onCreate reads back, so the keys must
         * match exactly there.
         */
        fun newInstance(purchaserId: Long, purPayId: Long, purchaseUsername: String, schedule: String): PaidDetailFragment {
            val fragment = PaidDetailFragment()
            val bundle = Bundle()
            bundle.putLong("purchaser_id", purchaserId)
            bundle.putLong("pur_pay_id", purPayId)
            bundle.putString("username", purchaseUsername)
            bundle.putString("schedule", schedule)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: PaidVM
    private lateinit var adapter: PaidDetailAdapter
    // Read from the arguments in onCreate and sent with every paidDetail request; stays 0 when no
    // arguments were set.
    private var purchaserId : Long = 0
    private var purPayId : Long = 0
    private var purchaseUsername = ""
    // Not used here except to pass it unchanged to RequestDeliveryDialog.
    private var schedule = ""
    // Tag passed to activateMultiSelectToolbar when the group receipt item is chosen.
    private val gpReceiptTag = "gp_receipt"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe calls cover a null arguments bundle, leaving both ids at 0 and both strings
        // empty.
        with(arguments) {
            purchaserId = this?.getLong("purchaser_id") ?: 0
            purPayId = this?.getLong("pur_pay_id") ?: 0
            purchaseUsername = this?.getString("username") ?: ""
            schedule = this?.getString("schedule") ?: ""
        }
        // The view model gets a repository built with the current access token plus the saved
        // state, and it must exist before onCreateView sends the first request.
        viewModel = ViewModelProvider(
            this, BulkAbstractSavedStateViewModelFactory(
                PaidVM::class.java, PaidRepo(accessToken), this,
                savedInstanceState
            )
        ).get(PaidVM::class.java)
    }

    override val layout: Int
        get() = R.layout.fragment_paid_detail

    override fun onCreateView(rootView: View, bundle: Bundle?) {
        // The pay_of format string gets the purchaser's username as its argument.
        setTitle(String.format(getString(R.string.pay_of), purchaseUsername))
        adapter = PaidDetailAdapter(this)
        rootView.rclPaidDetail.adapter = adapter

        // Branches on the id of the menu entry tapped on a row and reads fields from that row's
        // response; position is passed to dialogs so their callbacks can update the same row, and
        // ids not listed here do nothing.
        adapter.actionListener = { position, menu, response ->
            when (menu.id) {
                //view receipt
                108 -> ReceiptDialog.newInstance(response.postReceipt, response.postTypeId)
                    .show(this)

                //discuss
                117 -> push(
                    SendMessageFragment.newInstance(response.purchaserUsername)
                )
                //edit note
                119 -> NoteDialog.newInstance(
                    R.string.edit_note, response.noteId,
                    response.auctionOrFixPriceId, position
                ).show(this)

                //add note
                120 -> NoteDialog.newInstance(
                    R.string.add_note, response.noteId, response.auctionOrFixPriceId,
                    position
                ).show(this)

                //request delivery
                129 -> RequestDeliveryDialog.newInstance(
                    schedule, response.orderId,
                    response.postTypeId, response.postTypeTitle
                )
                    .show(this)

                //not send
                128 -> NotSendDialog.newInstance(response.purPayItemId, position).show(this)

                //request time for send
                131 -> RequestTimeForSendDialog.newInstance(
                    response.id, response.purPayItemId, response.purchaserId,
                    response.itemName, position
                ).show(this)

                //refund post price
                132 -> RefundPostDialog.newInstance(
                    response.purPayItemId, response.purchaserId, response.postPrice,
                    response.itemName, response.purchaserUsername, position
                ).show(this)

                //enter receipt
                130 -> push(
                    fragment = EnterReceiptFragment.newInstance(arrayListOf(response)),
                    requestCode = 4000
                )

                //cancel delivery
                140 -> ConfirmDialog.newInstance(
                    title = getString(R.string.remove_request),
                    message = getString(R.string.cancel_post_question)
                ).apply {
                    // The cancel request is only sent when the user confirms, and its result is
                    // handled by the cancelDelivery observer.
                    setOnYesClick { _, dialog ->
                        viewModel.cancelDelivery(
                            response.purPayItemId,
                            response.postReceipt
                        )
                        // The dialog closes straight after the request is sent; progress is shown
                        // by the observer's DIALOG loading mode.
                        dialog.dismiss()
                    }
                }.show(this)

                //re-list
                133 -> {
                    // Re-listing builds a body holding only this row, made from its id and
                    // purPayItemId.
                    val items = listOf(CreateReListBodyItem(response.id, response.purPayItemId))
                    val body = CreateReListBody(items)
                    push(ReListFragment.newInstance(body))
                }
            }
        }
        adapter.setOnSelectItem {
            // Shows the adapter's current selection count in the multi-select toolbar.
            updateMultiSelectToolbarCount(it)
        }

        adapter.setOnItemClickListener { _, item ->
            push(ProductItemDetailFragment.newInstance(item.id, item.purPayItemId))
        }

        //call request
        viewModel.paidDetail(purchaserId)
    }

    override val loginToolbarMenu: Int? get() = R.menu.paid_detail_menu

    // On success the adapter's data is replaced; the non-null assertion on data throws if a
    // successful response carries null data.
    override fun observeObservers() {

        //paid detail
        viewModel.paidDetail.observeResponse(
            view = this,
            successCallback = { adapter.swapData(it.data!!) }
        )

        //cancel delivery
        viewModel.cancelDelivery.observeResponse(
            view = this,
            loading = ResponseLoading.DIALOG,
            successCallback = {
                onRefresh()
                showToast(R.string.cancel_post_success_fully)
            }
        )
    }

    // Reloads the list for the same purchaser; called after a delivery is cancelled and after
    // receipt entry returns RESULT_OK.
    override fun onRefresh() {
        super.onRefresh()
        viewModel.paidDetail(purchaserId)
    }

    // tag is the simple class name of the dialog that reported, and position is the row it was
    // opened for; unknown tags are ignored.
    override fun onDialogUpdate(tag: String, position: Int, data:Any?) {
        when (tag) {
            NotSendDialog::class.java.simpleName -> {
                // The warning has only a positive button, which just closes it.
                ConfirmDialog.newInstance(
                    title = getString(R.string.notice),
                    message = getString(R.string.do_not_send_product_warning),
                    yesBtnText = R.string.ok,
                    action =  ONLY_POSITIVE
                ).apply {
                    setOnYesClick { _, dialog ->
                        dialog.dismiss()
                    }
                }.show(this)

                // The row is removed right away, because show does not wait for the warning to be
                // closed.
                adapter.removeItem(position)
            }

            RequestTimeForSendDialog::class.java.simpleName -> {
                // data must be an Int here; any other type makes the cast throw.
                adapter.requestTimeForSend(position, data as Int)
            }

            NoteDialog::class.java.simpleName -> {
                adapter.updateNote(position)
            }

            RefundPostDialog::class.java.simpleName -> {
                // Same rule as above: data must be an Int or the cast throws.
                adapter.refundPostPrice(position, data as Int)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true so the event stops here; other items go to the superclass.
        if (item.itemId == R.id.groupReceipt) {
            activateMultiSelectToolbar(gpReceiptTag)
            adapter.isMultiSelectActive = true
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)
        // Uses request code 4000, the same code as the single-row receipt entry, so
        // onActivityResult handles both paths in one place.
        if (adapter.selectItems.isNotEmpty()) {
            push(
                fragment = EnterReceiptFragment.newInstance(adapter.selectItems),
                requestCode = 4000
            )
        } else
            showToast(R.string.nothing_selected)
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        // Clears the adapter's selection when multi-select is cancelled.
        adapter.removeSelectedItems()
    }

    override var addSwipeRefresh = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a RESULT_OK for code 4000 turns off multi-select and reloads; any other result
        // leaves the selection as it is.
        if (requestCode == 4000 && resultCode == RESULT_OK){
            deactivateMultiSelectToolbar()
            onRefresh()
        }
    }

    override fun onDeleteNote(position: Int) {
        // Called when NoteDialog reports a deleted note, so the row at that position drops its
        // note.
        adapter.removeNote(position)
    }

    override fun onSuccessRequestDelivery(receipt: String, postName:String) {
        // Shows the receipt and post name returned by a successful delivery request.
        PostReceiptDialog.newInstance(receipt, postName).show(this)
    }
}

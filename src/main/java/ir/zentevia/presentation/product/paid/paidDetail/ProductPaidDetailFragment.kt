/*
 * Shows the paid items for one purchaser and sends each row's action button to a dialog or a
 * pushed screen. onCreate reads the purchaser id, username and schedule from the arguments that
 * newInstance wrote. onCreateView builds the adapter, wires its selection and click callbacks, and
 * asks the activity-scoped view model for the list, whose results reach the adapter through
 * observeObservers. Dialog results come back through onDialogUpdate and onDeleteNote and change
 * single rows in place, while receipt entry (request code 4000) and courier cancellation reload
 * the whole list through onRefresh. The options menu switches the list into multi-select mode so
 * several items can go to receipt entry at once.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dialogs.ReceiptDialog
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.presentation.note.NoteDialog
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.paid.ProductPaidViewModel
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class ProductPaidDetailFragment : MainFragment(), BaseDialog.IBaseDialog, NoteDialog.INoteDialog,
    MotorCourierRequestDialog.IRequestDelivery {

    /**
     * Scoped to the host activity, so this ProductPaidViewModel instance is shared with other
     * fragments of that activity and outlives this fragment.
     */
    private val viewModel by activityViewModels<ProductPaidViewModel>()

    override val loginToolbarMenu: Int = R.menu.paid_detail_menu

    override var addSwipeRefresh = true
    /**
     * Only passed on to MotorCourierRequestDialog; stays empty when the argument is absent.
     */
    private var schedule = ""
    private var username: String = ""
    /**
     * Stays 0 when the argument is missing, and the list requests in onCreateView and onRefresh
     * then go out with 0.
     */
    private var purchaserId: Long = 0
    override val layout: Int get() = R.layout.fragment_paid_detail

    companion object {
        /**
         * The bundle keys written here must match the keys read in onCreate.
         */
        fun newInstance(purchaserId: Long,
                        purPayId: Long,
                        purchaseUsername: String,
                        schedule: String): ProductPaidDetailFragment =
            ProductPaidDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("purchaser_id", purchaserId)
                    putLong("pur_pay_id", purPayId)
                    putString("username", purchaseUsername)
                    putString("schedule", schedule)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the title built there already has the username filled in
        // here.
        this.arguments?.let {
            purchaserId = it.getLong("purchaser_id", 0L)
            // pur_pay_id is read but not kept
            it.getLong("pur_pay_id", 0L)
            username = it.getString("username", "")
            schedule = it.getString("schedule", "")
        }
    }

    override fun onCreateView(
        rootView: View, savedInstanceState: Bundle?) {
        // pay_of is a format string, and the purchaser's username is substituted into it.
        titleString = getString(R.string.pay_of).format(username)
        // The callback receives the row position, the pressed button and the row item, and the
        // button id picks the action. Ids not listed here do nothing. Dialogs are given the
        // position so their results in onDialogUpdate can change that same row.
        adapter = PaidDetailAdapter { position, buttonModel, item ->

            when (buttonModel.id) {

                // add note
                120 -> {
                    NoteDialog.newInstance(R.string.add_note,
                                           item.noteId,
                                           item.auctionOrFixPriceId,
                                           position)
                            .show(this)
                }

                // edit note
                119 -> {
                    NoteDialog.newInstance(R.string.edit_note,
                                           item.noteId,
                                           item.auctionOrFixPriceId,
                                           position)
                            .show(this)
                }

                // show post receipt
                108 -> {
                    ReceiptDialog.newInstance(item.postReceipt, item.postTypeId).show(this)
                }

                // request motor courier
                129 -> {
                    MotorCourierRequestDialog.newInstance(schedule,
                                                          item.orderId,
                                                          item.postTypeId,
                                                          item.postTypeTitle).show(this)
                }

                // reason for not posting
                128 -> {
                    ReasonsToNotPostDialog.newInstance(item.purPayItemId, position).show(this)
                }

                // enter post receipt
                130 -> {
                    // The single item is wrapped in a list so EnterReceiptFragment gets the same
                    // input as the multi-select path. Request code 4000 is matched again in
                    // onActivityResult.
                    push(EnterReceiptFragment.newInstance(arrayListOf(item)), requestCode = 4000)
                }

                // message the buyer
                117 -> {
                    push(SendMessageFragment.newInstance(item.purchaserUsername))
                }

                // ask for more time to post
                131 -> {
                    AskToDelayPostBySellerDialog.newInstance(item.id,
                                                             item.purPayItemId,
                                                             item.purchaserId,
                                                             item.itemName,
                                                             position)

                        .show(this)
                }

                // refund post price
                132 -> {
                    RefundPostMoneyDialog.newInstance(item.purPayItemId,
                                                      item.purchaserId,
                                                      item.postPrice,
                                                      item.itemName,
                                                      item.purchaserUsername,
                                                      position)

                        .show(this)
                }

                // cancel courier request
                140 -> {
                    // The cancellation is sent only from the positive button. Its result arrives
                    // through the cancelMotorCourier observer, which reloads the list.
                    AlertDialog.Builder()
                            .setTitle(getString(R.string.remove_request))
                            .setMessage(getString(R.string.cancel_post_question))
                            .setPositiveButton { _, _ ->
                                viewModel.submitCancelMotorCourier(DeliveryModel.BodyCancelMotorCourier(item.purPayItemId, item.postReceipt))
                            }
                            .build()
                            .show(this)
                }
            }

        }
        val rclPaidDetail = rootView.findViewById<RecyclerView>(R.id.rclPaidDetail)
        rclPaidDetail.adapter = adapter
        // Keeps the multi-select toolbar's counter in step with the adapter's selection.
        adapter.setOnSelectItem {
            updateMultiSelectToolbarCount(it)
        }

        adapter.setOnItemClickListener { _, item ->
            push(
                    ProductDetailsFragment.newInstance(item.id, item.purPayItemId)
            )
        }
        // Initial load; the result reaches the adapter through the listPaidDetails observer in
        // observeObservers.
        viewModel.getListPaidDetails(purchaserId)
    }

    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)

        // With nothing selected, a toast is shown and receipt entry is not opened.
        if (adapter.selectItems.isNotEmpty()) {
            push(
                    EnterReceiptFragment.newInstance(adapter.selectItems),
                    requestCode = 4000
            )
        } else {
            showToast(R.string.nothing_selected)
        }
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        // Clears the adapter's selection when multi-select mode is left.
        adapter.removeSelectedItems()
    }

    /**
     * IRequestDelivery callback: shows the returned receipt and post name in a PostReceiptDialog.
     */
    override fun onSuccessRequestDelivery(receipt: String, postName: String) {
        PostReceiptDialog.newInstance(receipt, postName)
                .show(this)
    }

    /**
     * Override OnOptionsItemSelected to activate multi select mode
     * */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar and the adapter are both switched on here, so the toolbar's accept and
            // cancel actions work on the adapter's selection.
            R.id.groupReceipt -> {
                activateMultiSelectToolbar(multiSelectTag)
                adapter.setMultiSelectActive(true)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the list as it is. After receipts
        // are saved, multi-select ends and the list is reloaded.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            deactivateMultiSelectToolbar()
            onRefresh()
        }
    }

    override fun onDeleteNote(position: Int) {
        adapter.removeNote(position)
    }

    /**
     * The tag names the dialog that reported, and unknown tags are ignored. The delay and refund
     * dialogs must put an Int in extraData, or the casts below throw ClassCastException.
     */
    override fun onDialogUpdate(tag: String, positionInList: Int, extraData: Any?) {
        when (tag) {

            "NoteDialog" -> {
                adapter.updateNote(positionInList)
            }

            "ReasonsToNotPostDialog" -> {
                // The warning is shown and the row is removed at once; the removal does not wait
                // for OK.
                AlertDialog.Builder()
                        .setTitle(getString(R.string.notice))
                        .setMessage(getString(R.string.do_not_send_product_warning))
                        .setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE)
                        .setPositiveButton(R.string.ok) { _, dialog ->
                            dialog.dismiss()
                        }
                        .build()
                        .show(this)

                adapter.removeItem(positionInList)
            }

            "AskToDelayPostBySellerDialog" -> {
                adapter.requestTimeForSend(positionInList, extraData as Int)
            }

            "RefundPostMoneyDialog" -> {
                adapter.refundPostPrice(positionInList, extraData as Int)
            }
        }
    }

    /**
     * Runs on swipe refresh, after receipt entry and after a courier cancellation, and always
     * reloads with the same purchaserId.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getListPaidDetails(purchaserId)
    }

    override fun observeObservers() {

        viewModel.listPaidDetails.observeResult(this) {
            adapter.swapData(it)
        }

        // On success the list is reloaded first, then the toast is shown.
        viewModel.cancelMotorCourier.observeResult(this, LoadingType.DIALOG) {
            onRefresh()
            showToast(R.string.cancel_post_success_fully)
        }
    }

    /**
     * Assigned in onCreateView, so any callback that uses it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PaidDetailAdapter
    /**
     * Passed to activateMultiSelectToolbar when the group-receipt menu item is chosen.
     */
    private val multiSelectTag = "gp_receipt"
}

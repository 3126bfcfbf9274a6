/*
 * Shows one dispute's details and lets the current user act on it. onCreate reads the dispute id
 * and pur_pay_id from the arguments and asks the view model for the detail. The detail observer
 * redraws the screen through onUpdateView, which first hides the action buttons and then shows
 * only those that fit the user's side and the dispute status. A click either opens a confirm
 * AlertDialog that submits a request body through the view model, or opens one of three dialogs
 * that report back through the interface callbacks. Each successful submit shows a toast and calls
 * onRefresh, which reloads the detail, so the screen is always redrawn from fresh data and never
 * patched in place.
 */
package ir.zentevia.presentation.dispute.details

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.utils.PostUtility
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.visibility
import ir.zentevia.views.utility.TextUtility

class DisputeDetailFragment :
    MainFragment(),
    View.OnClickListener,
    DisputeSaveReceiptDialog.IDisputeSaveReceiptDialog,
    DisputeReduceAmountDialog.IDisputeReduceAmountDialog,
    ProductIsReturnedAlertDialog.IProductIsReturnedAlertDialog {
    private val viewModel: DisputeViewModel by viewModels()
    /**
     * Set only in onCreate from the "id" argument. It stays 0 when the argument is missing, and
     * that 0 is then sent to getDetailsDispute and in every request body.
     */
    var disputeId: Long = 0
        private set
    /**
     * Read from "pur_pay_id". Only the resolve request uses it.
     */
    var purPayId: Long = 0
        private set

    override var addSwipeRefresh: Boolean = true

    override var titleRes: Int? = R.string.dispute_detail

    override val layout: Int
        get() = R.layout.fragment_dispute_detail

    /**
     * The four action results all follow the same path: a dialog-style loading indicator, a
     * success toast, and then a full reload through onRefresh.
     */
    override fun observeObservers() {
        // Every load, whether the first one or one after a refresh, goes through this observer, so
        // the whole screen is redrawn from onUpdateView.
        viewModel.detailsDispute.observeResult(this) { detail ->
            onUpdateView(detail)
        }
        // Accept and reject both report here, because both buttons submit the same
        // BodyAcceptDispute and differ only in the accept flag.
        viewModel.acceptDisputeToBuyer.observeResult(
            this,
            loadingType = LoadingType.DIALOG,
        ) { _ ->
            showToast(R.string.action_was_successful)
            onRefresh()
        }
        // This result comes from onProductIsReturnedClick, which is reached from either of the two
        // buttons that open ProductIsReturnedAlertDialog.
        viewModel.confirmReferralDispute.observeResult(
            this,
            loadingType = LoadingType.DIALOG,
        ) { _ ->
            showToast(R.string.action_was_successful)
            onRefresh()
        }
        // Buyer and seller referrals share this observer; the request differs only in referralBy.
        viewModel.referralDisputeToEsam.observeResult(this, loadingType = LoadingType.DIALOG) { _ ->
            showToast(R.string.action_was_successful)
            onRefresh()
        }
        viewModel.disputeResolveByBuyer.observeResult(this, loadingType = LoadingType.DIALOG) { _ ->
            showToast(R.string.action_was_successful)
            onRefresh()
        }
    }

    /**
     * Shows the loaded detail and, as the old screen did, the actions of this user's side (seller
     * or buyer) for the dispute's status.
     */
    private fun onUpdateView(detail: DisputeModel.ItemDetail) {
        tryCatch {
            // Without this step, a button shown for an earlier detail would stay visible after a
            // refresh that no longer qualifies it. The views that resetView does not touch are
            // each set explicitly, shown or hidden, further down.
            resetView()
            val v = requireView()
            // The side is decided only by comparing with sellerId, so any other user is treated as
            // the buyer.
            val isSeller = userId == detail.sellerId
            // Any status other than STATUS_ACTIVE counts as closed.
            val open = detail.disputeStatus == ListDisputesFragment.STATUS_ACTIVE
            // Either field being non-empty counts as a receipt; only when both are empty is there
            // no receipt.
            val hasReceipt = detail.refundPostReception.isNotEmpty() || detail.refundPostName.isNotEmpty()
            // Each id passed to this helper must refer to an EsTextView in the layout.
            fun text(id: Int, value: String) { v.findViewById<EsTextView>(id).text = value }
            // This shows the id taken from the arguments, not a value from the loaded detail.
            text(R.id.txtComplaintCode, disputeId.toString())
            text(R.id.txtComplaintTitle, detail.disputePersianTitle)
            text(R.id.txtProductName, detail.itemName)
            text(R.id.txtPurchaseDate, detail.purchaseDate)
            text(R.id.txtComplaintDate, detail.disputeDate)
            text(R.id.txtSellerName, "${detail.sellerFullName} (${detail.sellerUsername})")
            text(R.id.txtPurchaserName, "${detail.purchaserFullName} (${detail.purchaserUsername})")
            // For example, soldPrice 150000 and numberOfWant 2 give the currency form of 150000,
            // then "× 2", then the toman label.
            text(R.id.txtTransactionPrice, "${TextUtility.convertToCurrency(detail.soldPrice)} × ${detail.numberOfWant} ${getString(R.string.toman)}")
            text(R.id.txtPostPrice, "${TextUtility.convertToCurrency(detail.postPrice)} ${getString(R.string.toman)}")
            text(R.id.postTrackingCode, detail.postReceiptNo)
            // The seller may report the item back while no return is recorded yet.
            v.findViewById<View>(R.id.btnProductIsReturned).visibility(isSeller && detail.showRefundField && detail.refundItemStatusCode == null)
            // An open dispute shows the time left and each side's actions; the buyer sends the
            // item back through the receipt when the return applies.
            text(R.id.txtStatus, if (open) detail.waitingDisputeStatus else detail.disputeStatusTitle)
            // A remainSeconds of 0 or below selects the no-time-left note. Otherwise
            // remainDateTimeDispute is formatted into dispute_note. The text is set even when the
            // note is hidden on the next line.
            text(R.id.txtNote, if (detail.remainSeconds <= 0) getString(R.string.dispute_no_remain_hour_note) else getString(R.string.dispute_note, detail.remainDateTimeDispute))
            v.findViewById<View>(R.id.txtNote).visibility(open)
            v.findViewById<View>(R.id.btnReferToEsamBySeller).visibility(open && isSeller)
            // All three buyer actions appear together, and only for a buyer on an open dispute.
            for (id in listOf(R.id.btnSolved, R.id.btnRequestToReduce, R.id.btnReferToEsamByPurchaser)) v.findViewById<View>(id).visibility(open && !isSeller)
            val buyerReturn = open && !isSeller && detail.showRefundField
            // This button is offered only until a receipt exists. Once one is saved, the receipt
            // box below takes its place.
            v.findViewById<View>(R.id.btnSaveReceipt).visibility(buyerReturn && !hasReceipt)
            // Past the open state the seller sees the partial refund the buyer asked for, to accept
            // or reject it.
            val refund = !open && isSeller && detail.refundAmountIFpartRef > 0
            text(R.id.txtRefundAmount, getString(R.string.refund_amount_is, TextUtility.convertToCurrency(detail.refundAmountIFpartRef)))
            for (id in listOf(R.id.txtRefundAmount, R.id.btnAcceptRefund, R.id.btnRejectRefund)) v.findViewById<View>(id).visibility(refund)
            // The seller sees the buyer's return receipt in any status and confirms the item while
            // its check (status code 0) is pending; once checked, only a note shows.
            val sellerChecks = isSeller && hasReceipt && detail.refundItemStatusCode == 0L
            text(R.id.txtReceipt, detail.refundPostReception)
            text(R.id.txtReceiptPostMethod, PostUtility.getPostName(detail.refundPostName))
            text(R.id.txtReceiptDesc, getString(if (isSeller) R.string.dispute_receipt_note_for_seller else R.string.dispute_receipt_note_for_purchaser))
            // Kotlin's && binds tighter than ||, so this reads as (buyerReturn && hasReceipt) ||
            // sellerChecks.
            v.findViewById<View>(R.id.lneReceiptInfo).visibility(buyerReturn && hasReceipt || sellerChecks)
            v.findViewById<View>(R.id.btnConfirmToReceiveProductBySeller).visibility(sellerChecks)
            // For example, a seller with a receipt and status code 1, or null, sees this note
            // instead of the confirm button.
            v.findViewById<View>(R.id.txtReceiptNote).visibility(isSeller && hasReceipt && !sellerChecks)
        }
    }

    // Hides every action button until the loaded detail decides which ones apply
    private fun resetView() {
        // The safe calls make this do nothing when the fragment has no view.
        tryCatch {
            view?.findViewById<EsButton>(R.id.btnRejectRefund)?.visibility = View.GONE
            view?.findViewById<EsButton>(R.id.btnAcceptRefund)?.visibility = View.GONE
            view?.findViewById<EsButton>(R.id.btnConfirmToReceiveProductBySeller)?.visibility = View.GONE
            view?.findViewById<EsButton>(R.id.btnSaveReceipt)?.visibility = View.GONE
            view?.findViewById<EsButton>(R.id.btnReferToEsamByPurchaser)?.visibility = View.GONE
            view?.findViewById<EsButton>(R.id.btnSolved)?.visibility = View.GONE
            view?.findViewById<EsButton>(R.id.btnRequestToReduce)?.visibility = View.GONE
            view?.findViewById<EsButton>(R.id.btnReferToEsamBySeller)?.visibility = View.GONE
            view?.findViewById<EsButton>(R.id.btnProductIsReturned)?.visibility = View.GONE
        }
    }

    /**
     * The detail request starts here, before any view exists. The result reaches the screen later
     * through the detail observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both ids keep their default of 0.
        arguments?.let {
            disputeId = it.getLong("id", 0)
            purPayId = it.getLong("pur_pay_id", 0)
        }
        Log.d("VERSION_ONE_TAG", "Dispute Id: $disputeId")
        viewModel.getDetailsDispute(disputeId)
    }

    /**
     * All nine action buttons are routed to onClick here whether or not they are visible;
     * onUpdateView alone decides which ones the user can reach.
     */
    override fun onCreateView(
        rootView: View,
        savedInstanceState: Bundle?,
    ) {
        rootView.findViewById<EsButton>(R.id.btnRejectRefund).setOnClickListener(this)
        rootView.findViewById<EsButton>(R.id.btnAcceptRefund).setOnClickListener(this)
        rootView.findViewById<EsButton>(R.id.btnConfirmToReceiveProductBySeller)
            .setOnClickListener(this)
        rootView.findViewById<EsButton>(R.id.btnSaveReceipt).setOnClickListener(this)
        rootView.findViewById<EsButton>(R.id.btnReferToEsamByPurchaser).setOnClickListener(this)
        rootView.findViewById<EsButton>(R.id.btnSolved).setOnClickListener(this)
        rootView.findViewById<EsButton>(R.id.btnRequestToReduce).setOnClickListener(this)
        rootView.findViewById<EsButton>(R.id.btnReferToEsamBySeller).setOnClickListener(this)
        rootView.findViewById<EsButton>(R.id.btnProductIsReturned).setOnClickListener(this)
    }

    /**
     * Reloads the same disputeId after the base class handling. Observers call this after each
     * successful action, and so do the dialog callbacks.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getDetailsDispute(disputeId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Nothing is sent unless the user confirms; the dialog is dismissed after the request
            // is submitted.
            R.id.btnRejectRefund -> {
                AlertDialog.Builder().setTitle(getString(R.string.reject))
                    .setMessage(getString(R.string.reject_buyer_request_question))
                    .setPositiveButton { _, dialog ->
                        viewModel.submitAcceptDisputeToBuyer(
                            DisputeModel.BodyAcceptDispute(
                                disputeId = disputeId,
                                accept = false,
                            ),
                        )
                        dialog.dismiss()
                    }.build().show(this)
            }

            R.id.btnAcceptRefund -> {
                AlertDialog.Builder().setTitle(getString(R.string.accept))
                    .setMessage(getString(R.string.accept_buyer_request_question))
                    .setPositiveButton { _, dialog ->
                        viewModel.submitAcceptDisputeToBuyer(
                            DisputeModel.BodyAcceptDispute(
                                disputeId = disputeId,
                                accept = true,
                            ),
                        )
                        dialog.dismiss()
                    }.build().show(this)
            }

            // This opens the same dialog as btnProductIsReturned, so both buttons report through
            // onProductIsReturnedClick.
            R.id.btnConfirmToReceiveProductBySeller -> {
                ProductIsReturnedAlertDialog().show(this)
            }

            R.id.btnSaveReceipt -> {
                // The dialog receives the dispute id and calls onSaveReturnReceipt when it
                // finishes.
                DisputeSaveReceiptDialog.newInstance(disputeId).show(this)
            }

            // The buyer and seller referrals use the same title and message and differ only in the
            // referralBy string.
            R.id.btnReferToEsamByPurchaser -> {
                AlertDialog.Builder().setTitle(getString(R.string.refer_complaint_to_esam_title))
                    .setMessage(getString(R.string.refer_complaint_to_esam))
                    .setPositiveButton { _, dialog ->
                        viewModel.submitReferralDisputeToEsam(
                            DisputeModel.BodyReferral(
                                id = disputeId,
                                referralBy = "BUYER",
                            ),
                        )
                        dialog.dismiss()
                    }.build().show(this)
            }

            // This is the only action whose body also carries purPayId.
            R.id.btnSolved -> {
                AlertDialog.Builder().setTitle(getString(R.string.solve_complain_title))
                    .setMessage(getString(R.string.solve_complaint_question))
                    .setPositiveButton { _, dialog ->
                        viewModel.submitDisputeResolveByBuyer(
                            DisputeModel.BodyResolve(
                                disputeId = disputeId,
                                purPayId = purPayId,
                            ),
                        )
                        dialog.dismiss()
                    }.build().show(this)
            }

            R.id.btnRequestToReduce -> {
                // When this dialog finishes it calls onReduceAmount, which reloads the detail
                // without showing a toast.
                DisputeReduceAmountDialog.newInstance(disputeId).show(this)
            }

            R.id.btnReferToEsamBySeller -> {
                AlertDialog.Builder().setTitle(getString(R.string.refer_complaint_to_esam_title))
                    .setMessage(getString(R.string.refer_complaint_to_esam))
                    .setPositiveButton { _, dialog ->
                        viewModel.submitReferralDisputeToEsam(
                            DisputeModel.BodyReferral(
                                id = disputeId,
                                referralBy = "SELLER",
                            ),
                        )
                        dialog.dismiss()
                    }.build().show(this)
            }

            R.id.btnProductIsReturned -> {
                ProductIsReturnedAlertDialog().show(this)
            }
        }
    }

    /**
     * Called by DisputeReduceAmountDialog; only the reload happens here.
     */
    override fun onReduceAmount() {
        onRefresh()
    }

    /**
     * The status chosen in the dialog is passed on unchanged. The result is handled by the
     * confirmReferralDispute observer, which shows a toast and refreshes.
     */
    override fun onProductIsReturnedClick(status: Int) {
        viewModel.submitConfirmReferralDispute(
            DisputeModel.BodyConfirmReturn(
                status = status,
                disputeId = disputeId,
            ),
        )
    }

    override fun onSaveReturnReceipt() {
        onRefresh()
    }

    companion object {
        /**
         * The argument keys must match the ones onCreate reads, "id" and "pur_pay_id", or both ids
         * fall back to 0.
         */
        fun newInstance(
            disputeId: Long,
            purPayId: Long,
        ): DisputeDetailFragment {
            val fragment = DisputeDetailFragment()
            val bundle = Bundle()
            bundle.putLong("id", disputeId)
            bundle.putLong("pur_pay_id", purPayId)
            bundle.putLong("pur_pay_id", purPayId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

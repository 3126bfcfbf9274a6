/*
 * Fills the dispute detail screen from one dispute detail API response and is run as a function
 * that the fragment's observer calls with each response. When the response carries data, it first
 * calls the fragment's resetView. It then writes the plain text fields and decides which cards and
 * action rows to show from three inputs: whether the current user is the seller, the dispute
 * status, and the refund and return-shipment fields. Several views are only ever set VISIBLE here
 * and never hidden by this class, so the screen's starting state for each pass comes from
 * resetView.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeDetail

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import cn.iwgang.countdownview.CountdownView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.myEsam.DisputeDetailResponse
import ir.zentevia.app.utility.PostUtility
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.j.h_2

/**
 * rootView must be the inflated fragment layout that holds every id looked up below; the fragment
 * supplies userId, disputeId, resetView and string resources.
 */
internal class DisputeDetailFragmentObserveObserversInlinedLetLambda1(private val rootView: View ,
                            private val fragment: DisputeDetailFragment) : (BaseAPIResponse<DisputeDetailResponse>) -> Unit {

    override fun invoke(it: BaseAPIResponse<DisputeDetailResponse>) {
        // A response with null data changes nothing: no reset runs, so whatever was shown before
        // stays on screen.
        it.data.let { response ->
            if (response != null) {
                // Must run before the visibility logic, since most branches below only turn views
                // on.
                fragment.resetView()
                val totalPurchasedPriceFormatted = h_2.c(response.soldPrice)
                val totalPostPriceFormatted = h_2.c(response.postPrice)
                rootView.findViewById<EsTextView>(R.id.txtPurchaseDate).text = response.purchaseDate
                rootView.findViewById<EsTextView>(R.id.txtComplaintDate).text = response.disputeDate
                rootView.findViewById<EsTextView>(R.id.txtComplaintTitle).text = response.disputePersianTitle
                rootView.findViewById<EsTextView>(R.id.txtProductName).text = response.itemName
                // The complaint code is taken from the fragment's own disputeId, not from the
                // response.
                rootView.findViewById<EsTextView>(R.id.txtComplaintCode).text = fragment.disputeId.toString()


                rootView.findViewById<EsTextView>(R.id.txtSellerName).text = response.sellerFullName
                rootView.findViewById<EsTextView>(R.id.txtSellerUsername).text = response.sellerUsername
                rootView.findViewById<EsTextView>(R.id.txtPurchaserName).text = response.purchaserFullName
                rootView.findViewById<EsTextView>(R.id.txtPurchaserUsername).text = response.purchaserUsername
                // Shows the sold price next to the quantity rather than a computed product; for a
                // quantity of 3 the text reads "<formatted soldPrice>X3 تومان".
                rootView.findViewById<EsTextView>(R.id.txtTransactionPrice).text = String.format("%sX%d تومان" , totalPurchasedPriceFormatted , response.numberOfWant)
                rootView.findViewById<EsTextView>(R.id.txtPostPrice).text = String.format("%s تومان" , totalPostPriceFormatted)
                rootView.findViewById<EsTextView>(R.id.txtPayTrackingCode).text = response.bankName
                rootView.findViewById<EsTextView>(R.id.postTrackingCode).text = response.postReceiptNo
                // The return card is shown only to the seller, only while no refund item status
                // exists yet, and only when the server sets showRefundField.
                if (response.refundItemStatusCode == null && fragment.userId == response.sellerId && response.showRefundField) {
                    rootView.findViewById<CardView>(R.id.crdProductIsReturned).visibility = View.VISIBLE
                } else {
                    rootView.findViewById<CardView>(R.id.crdProductIsReturned).visibility = View.GONE
                }

                // Status 0 takes the waiting branch with the note, timer and action rows; every
                // other status only shows its title and, for the seller, possibly the refund card.
                if (response.disputeStatus == 0) {
                    rootView.findViewById<EsTextView>(R.id.txtStatus).text = response.waitingDisputeStatus
                    rootView.findViewById<CardView>(R.id.crdNote).visibility = View.VISIBLE
                    var noteForRegisterTheRefundReceiptMessageFormatted: String

                    // Zero or negative seconds hides the countdown row and shows the no-time note
                    // instead; for example, 90 seconds takes the other branch and passes 90000 to
                    // the timer.
                    if (response.remainSeconds <= 0) {
                        noteForRegisterTheRefundReceiptMessageFormatted = fragment.getString(R.string.dispute_no_remain_hour_note)
                        rootView.findViewById<LinearLayout>(R.id.lneRemainTime).visibility = View.GONE
                        rootView.findViewById<EsTextView>(R.id.txtNote).text = noteForRegisterTheRefundReceiptMessageFormatted
                    } else {
                        noteForRegisterTheRefundReceiptMessageFormatted = fragment.getString(R.string.dispute_note)
                        // dispute_note is a format string whose placeholder is filled with
                        // remainDateTimeDispute.
                        val noteForRegisterTheRefundReceiptMessage = String.format(noteForRegisterTheRefundReceiptMessageFormatted , response.remainDateTimeDispute)
                        rootView.findViewById<LinearLayout>(R.id.lneRemainTime).visibility = View.VISIBLE
                        // the countdown takes milliseconds
                        rootView.findViewById<CountdownView>(R.id.timer).f(response.remainSeconds * 1000)
                        rootView.findViewById<EsTextView>(R.id.txtNote).text = noteForRegisterTheRefundReceiptMessage

                    }

                    rootView.findViewById<CardView>(R.id.crdActions).visibility = View.VISIBLE
                    // Exactly one of the seller and purchaser action rows ends up visible.
                    if (fragment.userId == response.sellerId) {
                        rootView.findViewById<LinearLayout>(R.id.lneSellerActions).visibility = View.VISIBLE
                        rootView.findViewById<LinearLayout>(R.id.lnePurchaserActions).visibility = View.GONE
                    } else {
                        rootView.findViewById<LinearLayout>(R.id.lnePurchaserActions).visibility = View.VISIBLE
                        rootView.findViewById<LinearLayout>(R.id.lneSellerActions).visibility = View.GONE

                        // For the purchaser, if any return-shipment detail is already stored, it
                        // is shown with the purchaser note; otherwise the row for saving a receipt
                        // appears.
                        if (response.refundPostReception.isNotNullOrEmpty() || response.refundPostName.isNotNullOrEmpty()) {
                            rootView.findViewById<LinearLayout>(R.id.lneReceiptInfo).visibility = View.VISIBLE
                            rootView.findViewById<EsTextView>(R.id.txtReceipt).text = response.refundPostReception
                            rootView.findViewById<EsTextView>(R.id.txtReceiptPostMethod).text = PostUtility.getPostName(response.refundPostName)
                            rootView.findViewById<EsTextView>(R.id.txtReceiptDesc).text = fragment.getString(R.string.dispute_receipt_note_for_purchaser)
                        } else {
                            rootView.findViewById<LinearLayout>(R.id.lneSaveReceipt).visibility = View.VISIBLE
                        }
                    }
                    // The receipt card is only shown, never hidden, here, and only for a
                    // non-seller when showRefundField is true.
                    if (response.showRefundField && fragment.userId != response.sellerId) {
                        rootView.findViewById<CardView>(R.id.crdReceipt).visibility = View.VISIBLE
                    }
                } else {
                    rootView.findViewById<EsTextView>(R.id.txtStatus).text = response.disputeStatusTitle
                    // The refund amount card appears only for the seller and only when the partial
                    // refund amount is above zero.
                    if (response.refundAmountIFpartRef > 0 && fragment.userId == response.sellerId) {
                        val amountFormatted = h_2.c(response.refundAmountIFpartRef)
                        rootView.findViewById<CardView>(R.id.crdRefund).visibility = View.VISIBLE
                        val note = String.format( fragment.getString(R.string.refund_amount_is) , amountFormatted)
                        rootView.findViewById<EsTextView>(R.id.txtRefundAmount).text = note
                    }
                }

                // This if has no braces and governs the whole nested if below; it runs after the
                // status branch for every status.
                if (fragment.userId == response.sellerId)
                    if (!TextUtils.isEmpty(response.refundPostReception) || !TextUtils.isEmpty(response.refundPostName)) {

                        // The refund item status code is a nullable Long, so only an explicit 0
                        // shows the receipt details and the seller's confirm-receipt card; null or
                        // any other code shows only the receipt note row.
                        if (response.refundItemStatusCode != null && response.refundItemStatusCode == 0L) {
                            rootView.findViewById<CardView>(R.id.crdReceipt).visibility = View.VISIBLE
                            rootView.findViewById<LinearLayout>(R.id.lneReceiptInfo).visibility = View.VISIBLE
                            rootView.findViewById<EsTextView>(R.id.txtReceipt).text = response.refundPostReception
                            rootView.findViewById<EsTextView>(R.id.txtReceiptPostMethod).text = PostUtility.getPostName(response.refundPostName)
                            rootView.findViewById<EsTextView>(R.id.txtReceiptDesc).text = fragment.getString(R.string.dispute_receipt_note_for_seller)
                            rootView.findViewById<CardView>(R.id.crdConfirmToReceiveProductBySeller).visibility = View.VISIBLE
                        } else {
                            rootView.findViewById<LinearLayout>(R.id.lneReceiptNote).visibility = View.VISIBLE
                        }
                    }
            }
        }
    }
}

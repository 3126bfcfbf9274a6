package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor. The
 * annotation strings, not the property names, are the keys: "idSeller" fills sellerId, and
 * "refundAmountIFpartRef " is matched with its trailing space as written. refundItemStatusCode is
 * null and the two refund post fields are empty when no value is set; every other field takes its
 * empty or zero default.
 */
data class DisputeDetailResponse(
    @c("bankName") var bankName: String = "",
    @c("disputeDate") var disputeDate: String = "",
    @c("disputePersianTitle") var disputePersianTitle: String = "",
    @c("disputeStatus") var disputeStatus: Int = 0,
    @c("disputeStatusTitle") var disputeStatusTitle: String = "",
    @c("disputeTitle") var disputeTitle: String = "",
    @c("id") var id: Long = 0L,
    @c("idItem") var idItem: Int = 0,
    @c("idPurPayItem") var idPurPayItem: Int = 0,
    @c("idPurchaser") var idPurchaser: Int = 0,
    @c("idSeller") var sellerId: Long = 0L,
    @c("itemName") var itemName: String = "",
    @c("numberOfWant") var numberOfWant: Int= 0,
    @c("postPrice") var postPrice: Int= 0,
    @c("postReceiptNo") var postReceiptNo: String = "",
    @c("purchaseDate") var purchaseDate: String = "",
    @c("purchaserFullName") var purchaserFullName: String = "",
    @c("purchaserMail") var purchaserMail: String = "",
    @c("purchaserUsername") var purchaserUsername: String = "",
    @c("refundAmountIFpartRef ") var refundAmountIFpartRef: Int = 0,
    @c("refundItemRecievedPersianDateTime") var refundItemRecievedPersianDateTime: Any = Any(),
    @c("refundItemStatusCode") var refundItemStatusCode: Long? = null,
    @c("refundPostName") var refundPostName: String? = "",
    @c("refundPostReception") var refundPostReception: String? = "",
    @c("remainDateTimeDispute") var remainDateTimeDispute: String = "",
    @c("remainSeconds") var remainSeconds: Int = 0,
    @c("sellerFullName") var sellerFullName: String = "",
    @c("sellerMail") var sellerMail: String = "",
    @c("sellerUsername") var sellerUsername: String = "",
    @c("showRefundField") var showRefundField: Boolean = false,
    @c("soldPrice") var soldPrice: Int = 0,
    @c("waitingDisputeStatus") var waitingDisputeStatus: String = ""
)

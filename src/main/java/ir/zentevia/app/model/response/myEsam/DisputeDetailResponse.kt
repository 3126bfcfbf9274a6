/*
 * Holds the details of one purchase dispute as read from JSON through Gson: the bank, dispute and
 * purchase dates, status codes and titles, buyer and seller contacts, prices and refund-shipping
 * data. It has no behaviour of its own; callers read and may reassign its mutable properties.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call; a key absent from the JSON then keeps its default, such as 0, "", false or null. The JSON
 * key "idSeller" lands in sellerId. The Any-typed received date takes whatever JSON shape arrives,
 * such as a String, Double or map.
 */
data class DisputeDetailResponse(
    @SerializedName("bankName") var bankName: String = "",
    @SerializedName("disputeDate") var disputeDate: String = "",
    @SerializedName("disputePersianTitle") var disputePersianTitle: String = "",
    @SerializedName("disputeStatus") var disputeStatus: Int = 0,
    @SerializedName("disputeStatusTitle") var disputeStatusTitle: String = "",
    @SerializedName("disputeTitle") var disputeTitle: String = "",
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("idItem") var idItem: Int = 0,
    @SerializedName("idPurPayItem") var idPurPayItem: Int = 0,
    @SerializedName("idPurchaser") var idPurchaser: Int = 0,
    @SerializedName("idSeller") var sellerId: Long = 0L,
    @SerializedName("itemName") var itemName: String = "",
    @SerializedName("numberOfWant") var numberOfWant: Int= 0,
    @SerializedName("postPrice") var postPrice: Int= 0,
    @SerializedName("postReceiptNo") var postReceiptNo: String = "",
    @SerializedName("purchaseDate") var purchaseDate: String = "",
    @SerializedName("purchaserFullName") var purchaserFullName: String = "",
    @SerializedName("purchaserMail") var purchaserMail: String = "",
    @SerializedName("purchaserUsername") var purchaserUsername: String = "",
    @SerializedName("refundAmountIFpartRef ") var refundAmountIFpartRef: Int = 0,
    @SerializedName("refundItemRecievedPersianDateTime") var refundItemRecievedPersianDateTime: Any = Any(),
    @SerializedName("refundItemStatusCode") var refundItemStatusCode: Long? = null,
    @SerializedName("refundPostName") var refundPostName: String? = "",
    @SerializedName("refundPostReception") var refundPostReception: String? = "",
    @SerializedName("remainDateTimeDispute") var remainDateTimeDispute: String = "",
    @SerializedName("remainSeconds") var remainSeconds: Int = 0,
    @SerializedName("sellerFullName") var sellerFullName: String = "",
    @SerializedName("sellerMail") var sellerMail: String = "",
    @SerializedName("sellerUsername") var sellerUsername: String = "",
    @SerializedName("showRefundField") var showRefundField: Boolean = false,
    @SerializedName("soldPrice") var soldPrice: Int = 0,
    @SerializedName("waitingDisputeStatus") var waitingDisputeStatus: String = ""
)

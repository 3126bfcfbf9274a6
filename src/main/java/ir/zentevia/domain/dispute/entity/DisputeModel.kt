/*
 * Groups plain value holders for dispute data as nested classes of one outer class that holds no
 * state of its own, so other code names them as DisputeModel.ItemChat and the like. Each nested
 * type is a Kotlin data class, so each gets equals, hashCode, toString and copy built from its
 * constructor properties. The types share no state and need no call order. Some hold only val
 * properties, while others use var ones that can change after construction.
 */
package ir.zentevia.domain.dispute.entity

/**
 * The nested classes are not inner, so creating one needs no DisputeModel instance.
 */
class DisputeModel {

    data class ItemChat(
        val fileName: String,
        val idDisReport: Int,
        val reportDate: String,
        val reportDesc: String,
        val reportTime: String,
        val reporter: String,
        val sellerOrPurchaser: String
    )

    data class BodyChat(
        val disputeId: Long,
        val description: String
    )

    data class ItemPic(
        val receiptFileName: String,
        val fileName: String,
        val reportDate: String,
        val reporter: String,
        val fileUrl: String
    )

    /**
     * The trailing comma after the last parameter is legal Kotlin and changes nothing.
     */
    data class BodyPic(
        val disputeId: Long,
        val fileName: String,
        val base64: String,
    )


    /**
     * Both properties are var, and data class equality and hashCode use them, so changing count or
     * title after an instance is stored in a HashSet or used as a map key alters how it hashes
     * there.
     */
    data class ItemStatistics(
        var count: Int,
        var title: String
    )

    data class BodyList(
        val filter: String,
        val pageNumber: Int
    )

    /**
     * All sixteen properties are var and none is nullable, so every one must be given a non-null
     * value when the item is built.
     */
    data class ItemList(
        var disputeDate: String,
        var disputeStatus: Int,
        var disputeTime: String,
        var disputeTitle: String,
        var disputeId: Long,
        var purPayItemId: Long,
        var itemId: Long,
        var itemName: String,
        var numberOfWant: Int,
        var otherOne: String,
        var reportDate: String,
        var reportTime: String,
        var soldPrice: Int,
        var statusDescription: String,
        var sellerId: Long,
        var purchaserId: Long,
    )

    /**
     * refundItemStatusCode is the only nullable property, so it alone may be null and every other
     * one must be supplied.
     */
    data class ItemDetail(
        var bankName: String,
        var disputeDate: String,
        var disputePersianTitle: String,
        var disputeStatus: Int,
        var disputeStatusTitle: String,
        var disputeTitle: String,
        var id: Long,
        var idItem: Int,
        var idPurPayItem: Int,
        var idPurchaser: Long,
        var sellerId: Long,
        var itemName: String,
        var numberOfWant: Int,
        var postPrice: Int,
        var postReceiptNo: String,
        var purchaseDate: String,
        var purchaserFullName: String,
        var purchaserMail: String,
        var purchaserUsername: String,
        var refundAmountIFpartRef: Int,
        var refundItemRecievedPersianDateTime: String,
        var refundItemStatusCode: Long?,
        var refundPostName: String,
        var refundPostReception: String,
        var remainDateTimeDispute:String,
        var remainSeconds: Int,
        var sellerFullName: String,
        var sellerMail: String,
        var sellerUsername: String,
        var showRefundField: Boolean,
        var soldPrice: Int,
        var waitingDisputeStatus: String,
    )

    data class BodyAcceptDispute(
        val disputeId: Long,
        val accept: Boolean
    )

    data class BodyConfirmReturn(
        val status: Int,
        val disputeId: Long
    )

    data class BodyResolve(
        val disputeId: Long,
        val purPayId: Long
    )

    data class BodyReduceAmount(
        val disputeId: Long,
        val amount: Int
    )

    /**
     * All properties are val, so copy(referralBy = x) is the way to get a changed instance, and it
     * keeps the same id.
     */
    data class BodyReferral(
        val id: Long,
        val referralBy: String
    )

    data class BodySaveDispute(
        val disputeId: Long,
        val receiptNumber: String,
        val postName: String
    )

    data class BodyMovie(
        val idDispute: Long,
        val link: String
    )

    data class ItemMovie(
        val id: Int,
        val reporter: String,
        val link: String,
        val date: String
    )
}

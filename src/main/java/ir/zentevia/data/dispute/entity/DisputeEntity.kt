package ir.zentevia.data.dispute.entity

import ir.zentevia.domain.dispute.entity.DisputeModel
import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject

/**
 * DisputeEntity has no members of its own and serves only as a namespace for the nested classes.
 */
class DisputeEntity {
    /**
     * Describes a video link attached to a dispute; the JSON key report_date is read into date.
     */
    data class ItemMovie(
        @SerializedName("id") val id: Int?,
        @SerializedName("reporter") val reporter: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("report_date") val date: String?
    ) : ResponseObject<DisputeModel.ItemMovie> {
        /**
         * A null id becomes 0 and null strings become empty, so an entry with no link still maps,
         * with link set to "".
         */
        override fun toDomain(): DisputeModel.ItemMovie {
            return DisputeModel.ItemMovie(
                id ?: 0,
                reporter ?: "",
                link ?: "",
                date ?: ""
            )
        }
    }

    /**
     * Unlike the capitalised keys in the other bodies, this one uses lowercase snake_case keys,
     * id_dispute and link. Renaming the property leaves the JSON unchanged, but changing a key
     * changes what the server receives.
     */
    data class BodyMovie(
        @SerializedName("id_dispute") val idDispute: Long,
        @SerializedName("link") val link: String
    )

    /**
     * The property names differ from the JSON keys, for example receiptNumber goes out as
     * PostResidNumber.
     */
    data class BodySaveDispute(
        @SerializedName("IdDispute") val disputeId: Long,
        @SerializedName("PostResidNumber") val receiptNumber: String,
        @SerializedName("PostName") val postName: String,
    )

    /**
     * Holds a count and its title; the JSON key numberOfItem is read into count.
     */
    data class ItemStatistics(
        @SerializedName("numberOfItem") var count: Int?,
        @SerializedName("title") var title: String?
    ) : ResponseObject<DisputeModel.ItemStatistics> {
        override fun toDomain(): DisputeModel.ItemStatistics {
            return DisputeModel.ItemStatistics(
                count ?: 0,
                title ?: ""
            )
        }
    }

    /**
     * A row of the paged dispute list. sellerId is read from the key id_seller-id_purchaser, while
     * purchaserId has its own id_purchaser key.
     */
    data class ItemList(
        @SerializedName("disputeDate") var disputeDate: String?,
        @SerializedName("disputeStatus") var disputeStatus: Int?,
        @SerializedName("disputeTime") var disputeTime: String?,
        @SerializedName("disputeTitle") var disputeTitle: String?,
        @SerializedName("idDispute") var disputeId: Long?,
        @SerializedName("idPurPayItem") var purPayItemId: Long?,
        @SerializedName("itemId") var itemId: Long?,
        @SerializedName("itemName") var itemName: String?,
        @SerializedName("numberOfWant") var numberOfWant: Int?,
        @SerializedName("otherOne") var otherOne: String?,
        @SerializedName("reportDate") var reportDate: String?,
        @SerializedName("reportTime") var reportTime: String?,
        @SerializedName("soldPrice") var soldPrice: Int?,
        @SerializedName("statusDescription") var statusDescription: String?,
        @SerializedName("id_seller-id_purchaser") var sellerId: Long?,
        @SerializedName("id_purchaser") var purchaserId: Long?
    ) : ResponseObject<DisputeModel.ItemList> {
        /**
         * Arguments are positional and must follow the DisputeModel.ItemList constructor order.
         * For example, a row where only idDispute 55 is present maps to disputeId 55, with every
         * other number 0 and every string empty.
         */
        override fun toDomain(): DisputeModel.ItemList {
            return DisputeModel.ItemList(
                disputeDate ?: "",
                disputeStatus ?: 0,
                disputeTime ?: "",
                disputeTitle ?: "",
                disputeId ?: 0,
                purPayItemId ?: 0,
                itemId ?: 0,
                itemName ?: "",
                numberOfWant ?: 0,
                otherOne ?: "",
                reportDate ?: "",
                reportTime ?: "",
                soldPrice ?: 0,
                statusDescription ?: "",
                sellerId ?: 0,
                purchaserId ?: 0
            )
        }
    }

    /**
     * The full dispute detail mixes Int and Long ids: id, idPurchaser, sellerId and
     * refundItemStatusCode are Long, while idItem and idPurPayItem are Int.
     */
    data class ItemDetail(
        @SerializedName("bankName") var bankName: String?,
        @SerializedName("disputeDate") var disputeDate: String?,
        @SerializedName("disputePersianTitle") var disputePersianTitle: String?,
        @SerializedName("disputeStatus") var disputeStatus: Int?,
        @SerializedName("disputeStatusTitle") var disputeStatusTitle: String?,
        @SerializedName("disputeTitle") var disputeTitle: String?,
        @SerializedName("id") var id: Long?,
        @SerializedName("idItem") var idItem: Int?,
        @SerializedName("idPurPayItem") var idPurPayItem: Int?,
        @SerializedName("idPurchaser") var idPurchaser: Long?,
        @SerializedName("idSeller") var sellerId: Long?,
        @SerializedName("itemName") var itemName: String?,
        @SerializedName("numberOfWant") var numberOfWant: Int?,
        @SerializedName("postPrice") var postPrice: Int?,
        @SerializedName("postReceiptNo") var postReceiptNo: String?,
        @SerializedName("purchaseDate") var purchaseDate: String?,
        @SerializedName("purchaserFullName") var purchaserFullName: String?,
        @SerializedName("purchaserMail") var purchaserMail: String?,
        @SerializedName("purchaserUsername") var purchaserUsername: String?,
        @SerializedName("refundAmountIFpartRef") var refundAmountIFpartRef: Int?,
        @SerializedName("refundItemRecievedPersianDateTime") var refundItemRecievedPersianDateTime: String?,
        @SerializedName("refundItemStatusCode") var refundItemStatusCode: Long?,
        @SerializedName("refundPostName") var refundPostName: String?,
        @SerializedName("refundPostReception") var refundPostReception: String?,
        @SerializedName("remainDateTimeDispute") var remainDateTimeDispute: String?,
        @SerializedName("remainSeconds") var remainSeconds: Int?,
        @SerializedName("sellerFullName") var sellerFullName: String?,
        @SerializedName("sellerMail") var sellerMail: String?,
        @SerializedName("sellerUsername") var sellerUsername: String?,
        @SerializedName("showRefundField") var showRefundField: Boolean?,
        @SerializedName("soldPrice") var soldPrice: Int?,
        @SerializedName("waitingDisputeStatus") var waitingDisputeStatus: String?
    ) : ResponseObject<DisputeModel.ItemDetail> {
        // refundItemStatusCode is the only field passed on without a default, so it reaches
        // DisputeModel.ItemDetail as null when the server omits it. Every other field falls back
        // to "", 0 or false, with showRefundField becoming false.
        override fun toDomain(): DisputeModel.ItemDetail {
            return DisputeModel.ItemDetail(
                bankName ?: "",
                disputeDate ?: "",
                disputePersianTitle ?: "",
                disputeStatus ?: 0,
                disputeStatusTitle ?: "",
                disputeTitle ?: "",
                id ?: 0,
                idItem ?: 0,
                idPurPayItem ?: 0,
                idPurchaser ?: 0,
                sellerId ?: 0,
                itemName ?: "",
                numberOfWant ?: 0,
                postPrice ?: 0,
                postReceiptNo ?: "",
                purchaseDate ?: "",
                purchaserFullName ?: "",
                purchaserMail ?: "",
                purchaserUsername ?: "",
                refundAmountIFpartRef ?: 0,
                refundItemRecievedPersianDateTime ?: "",
                refundItemStatusCode,
                refundPostName ?: "",
                refundPostReception ?: "",
                remainDateTimeDispute ?: "",
                remainSeconds ?: 0,
                sellerFullName ?: "",
                sellerMail ?: "",
                sellerUsername ?: "",
                showRefundField ?: false,
                soldPrice ?: 0,
                waitingDisputeStatus ?: ""
            )
        }
    }

    /**
     * Carries a yes-or-no decision as Accepted for the dispute named in IdDispute.
     */
    data class BodyAcceptDispute(
        @SerializedName("IdDispute") val disputeId: Long,
        @SerializedName("Accepted") val accept: Boolean
    )

    /**
     * status is listed before disputeId, the reverse of the other dispute bodies, and the toData
     * for this class must follow that order.
     */
    data class BodyConfirmReturn(
        @SerializedName("ItemStatus") val status: Int,
        @SerializedName("IdDispute") val disputeId: Long
    )

    /**
     * purPayId is sent under the lowercase key idpurpayitem, unlike the capitalised IdDispute
     * beside it.
     */
    data class BodyResolve(
        @SerializedName("IdDispute") val disputeId: Long,
        @SerializedName("idpurpayitem") val purPayId: Long
    )

    /**
     * amount is an Int sent under the key Amount, and this class applies no bounds to it.
     */
    data class BodyReduceAmount(
        @SerializedName("IdDispute") val disputeId: Long,
        @SerializedName("Amount") val amount: Int
    )

    /**
     * Holds one message in a dispute conversation; sellerOrPurchaser is kept as the raw string the
     * server sends.
     */
    data class ItemChat(
        @SerializedName("fileName") val fileName: String?,
        @SerializedName("idDisReport") val idDisReport: Int?,
        @SerializedName("reportDate") val reportDate: String?,
        @SerializedName("reportDesc") val reportDesc: String?,
        @SerializedName("reportTime") val reportTime: String?,
        @SerializedName("reporter") val reporter: String?,
        @SerializedName("sellerOrPurchaser") val sellerOrPurchaser: String?
    ) : ResponseObject<DisputeModel.ItemChat> {
        /**
         * idDisReport falls back to 0 and every string falls back to "", so a missing fileName
         * becomes an empty string.
         */
        override fun toDomain(): DisputeModel.ItemChat {
            return DisputeModel.ItemChat(
                fileName ?: "",
                idDisReport ?: 0,
                reportDate ?: "",
                reportDesc ?: "",
                reportTime ?: "",
                reporter ?: "",
                sellerOrPurchaser ?: ""
            )
        }
    }

    /**
     * description is sent unchanged under Description, with no length or emptiness check in this
     * class.
     */
    data class BodyChat(
        @SerializedName("IdDispute") val disputeId: Long,
        @SerializedName("Description") val description: String
    )

    /**
     * The JSON key peikReceiptFileName is read into receiptFileName, and file_Url is read into
     * fileUrl.
     */
    data class ItemPic(
        @SerializedName("peikReceiptFileName") val receiptFileName: String?,
        @SerializedName("fileName") val fileName: String?,
        @SerializedName("reportDate") val reportDate: String?,
        @SerializedName("reporter") val reporter: String?,
        @SerializedName("file_Url") val fileUrl: String?
    ) : ResponseObject<DisputeModel.ItemPic> {
        override fun toDomain(): DisputeModel.ItemPic {
            return DisputeModel.ItemPic(
                receiptFileName ?: "",
                fileName ?: "",
                reportDate ?: "",
                reporter ?: "",
                fileUrl ?: ""
            )
        }
    }

    /**
     * The image content travels inside the JSON as the ImageFile string next to FileName, so the
     * request body grows with the size of the image.
     */
    data class BodyPic(
        @SerializedName("IdDispute") val disputeId: Long,
        @SerializedName("FileName") val fileName: String,
        @SerializedName("ImageFile") val base64: String
    )

}


/**
 * Each toData below copies a domain body field by field into the entity class of the same name,
 * adding and changing nothing; the JSON keys come only from the entity's annotations.
 */
fun DisputeModel.BodyMovie.toData(): DisputeEntity.BodyMovie {
    return DisputeEntity.BodyMovie(
        idDispute,
        link,
    )
}

fun DisputeModel.BodySaveDispute.toData(): DisputeEntity.BodySaveDispute {
    return DisputeEntity.BodySaveDispute(
        disputeId,
        receiptNumber,
        postName,
    )
}

fun DisputeModel.BodyPic.toData(): DisputeEntity.BodyPic {
    return DisputeEntity.BodyPic(
        disputeId,
        fileName,
        base64
    )
}

fun DisputeModel.BodyChat.toData(): DisputeEntity.BodyChat {
    return DisputeEntity.BodyChat(
        disputeId,
        description
    )
}

fun DisputeModel.BodyReduceAmount.toData(): DisputeEntity.BodyReduceAmount {
    return DisputeEntity.BodyReduceAmount(
        disputeId,
        amount
    )
}

fun DisputeModel.BodyResolve.toData(): DisputeEntity.BodyResolve {
    return DisputeEntity.BodyResolve(
        disputeId,
        purPayId
    )
}

/**
 * status must come first here to match the BodyConfirmReturn constructor.
 */
fun DisputeModel.BodyConfirmReturn.toData(): DisputeEntity.BodyConfirmReturn {
    return DisputeEntity.BodyConfirmReturn(
        status,
        disputeId
    )
}

fun DisputeModel.BodyAcceptDispute.toData(): DisputeEntity.BodyAcceptDispute {
    return DisputeEntity.BodyAcceptDispute(
        disputeId,
        accept
    )
}

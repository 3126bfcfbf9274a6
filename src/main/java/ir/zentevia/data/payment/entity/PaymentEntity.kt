package ir.zentevia.data.payment.entity

import ir.zentevia.domain.payment.entity.PaymentModel
import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject

/**
 * Groups the payment wire types: Item* classes are parsed from responses and mapped to domain
 * models, Body* classes are serialized as request bodies.
 */
class PaymentEntity {

    data class ItemAccount(
        @SerializedName("id_bank_info")
        val id: Long?,
        @SerializedName("id_bank_name")
        val bankNameId: Int?,
        @SerializedName("bank_name")
        val bankName: String?,
        @SerializedName("primary_bank")
        var primaryBank: Boolean?,
        @SerializedName("save_date")
        val saveDate: String?,
        @SerializedName("shaba")
        val shebaNumber: String?,
        @SerializedName("uid")
        val uid: Int?
    ) : ResponseObject<PaymentModel.ItemAccount> {
        /**
         * Fields are passed by position, and bankName goes last here although it comes third in
         * this class, so the order must follow the PaymentModel.ItemAccount constructor, not this
         * declaration.
         */
        override fun toDomain(): PaymentModel.ItemAccount = PaymentModel.ItemAccount(
            id ?: 0,
            bankNameId ?: 0,
            primaryBank ?: false,
            saveDate ?: "",
            shebaNumber ?: "",
            uid ?: 0,
            bankName ?: ""

        )

    }

    /**
     * A bank missing from the response maps to id 0 and an empty name rather than failing.
     */
    data class ItemBank(
        @SerializedName("bank_id")
        val id: Int?,
        @SerializedName("bank_name")
        val name: String?
    ) : ResponseObject<PaymentModel.ItemBank> {
        override fun toDomain(): PaymentModel.ItemBank = PaymentModel.ItemBank(
            id ?: 0,
            name ?: ""
        )
    }

    /**
     * Fields are non-null, so callers must supply all three; Gson writes them under the snake_case
     * names shown.
     */
    data class BodyBankAccount(
        @SerializedName("bank_id")
        val bankId: Int,
        @SerializedName("bank_name")
        val bankName: String,
        @SerializedName("sheba_number")
        val shebaNumber: String
    )


    /**
     * The JSON key id_purpayitem is the same one ItemMessageBuyer and ItemPaidProduct read, so a
     * refund refers to that same item id.
     */
    data class BodyRefund(
        @SerializedName("id_purpayitem")
        var purPayItemId: Long,
        @SerializedName("id_purchaser")
        var purchaserId: Long,
        @SerializedName("amount")
        var amount: Int
    )

    /**
     * The amount is sent under the key reqamount, not amount as in BodyAccountRecharge.
     */
    data class BodyWithdraw(
        @SerializedName("reqamount")
        val amount: Int
    )

    data class BodyAccountRecharge(
        @SerializedName("amount")
        val amount: Int
    )
    /**
     * Keys here are capitalized (Answer, IdItem), unlike the snake_case keys of the other bodies,
     * and must match exactly.
     */
    data class BodyReplyPay(
        @SerializedName("Answer")
        var answer: String,
        @SerializedName("IdItem")
        var itemId: Long
    )

    data class ItemBill(
        @SerializedName("credit")
        val credit: Int?,
        @SerializedName("datetime")
        val dateTime: String?,
        @SerializedName("debit")
        val debit: Int?,
        @SerializedName("esamwagw")
        val esamWage: Int?,
        @SerializedName("locked")
        val locked: Boolean?,
        @SerializedName("power_seller_discount")
        val powerSellerDiscount: Int?,
        @SerializedName("remain")
        val remain: Int?,
        @SerializedName("row_cnt")
        val rowCnt: Int?,
        @SerializedName("saleRefrence_id")
        val saleReferenceId: String?,
        @SerializedName("tarafhesab")
        val partyContract: String?,
        @SerializedName("tax")
        val tax: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("track_id")
        val trackId: Int?,
        @SerializedName("track_name")
        val trackName: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("uid")
        val uid: Long?
    ) : ResponseObject<PaymentModel.ItemBill> {
        // Missing JSON fields become 0, "" or false, so a domain bill never holds null but an
        // absent amount cannot be told apart from a real zero.
        override fun toDomain(): PaymentModel.ItemBill = PaymentModel.ItemBill(
            credit ?: 0,
            dateTime ?: "",
            debit ?: 0,
            esamWage ?: 0,
            locked ?: false,
            powerSellerDiscount ?: 0,
            remain ?: 0,
            rowCnt ?: 0,
            saleReferenceId ?: "",
            partyContract ?: "",
            tax ?: 0,
            title ?: "",
            trackId ?: 0,
            trackName ?: "",
            type ?: "",
            uid ?: 0,


        )

    }

    /**
     * The sender key is spelled sender_usernName and must stay that way to match the JSON it is
     * read from.
     */
    data class ItemMessageBuyer(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("id_purpayitem")
        val purPyaItemId: Long?,
        @SerializedName("receiver_username")
        val receiverUsername: String?,
        @SerializedName("send_date")
        val sendDate: String?,
        @SerializedName("send_time")
        val sendTime: String?,
        @SerializedName("sender_usernName")
        val senderUsername: String?,
        @SerializedName("title")
        val title: String?
    ) : ResponseObject<PaymentModel.ItemMessageBuyer> {
        override fun toDomain(): PaymentModel.ItemMessageBuyer = PaymentModel.ItemMessageBuyer(
            description ?: "",
            id ?: 0,
            purPyaItemId ?: 0,
            receiverUsername ?: "",
            sendDate ?: "",
            sendTime ?: "",
            senderUsername ?: "",
            title ?: ""
        )

    }

    /**
     * The list is serialized as a JSON array under id_purpayitems; an empty list is sent as [].
     */
    data class BodyPaidProduct(
        @SerializedName("id_purpayitems")
        var purPayItemIds: ArrayList<Long>
    )

    data class ItemPaidProduct(
        @SerializedName("address")
        val address: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("family")
        val family: String?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("is_allow_to_send")
        val isAllowToSend: Boolean?,
        @SerializedName("is_sent")
        val isSent: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("number_of_item")
        val numberOfItem: Int?,
        @SerializedName("post_receipt_number")
        val postReceiptNumber: String?,
        @SerializedName("post_remain_time_second")
        val postRemainTimeSecond: Int?,
        @SerializedName("post_type_id")
        val postTypeId: Int?,
        @SerializedName("post_type_title")
        val postTypeTitle: String?,
        @SerializedName("postal_code")
        val postalCode: String?,
        @SerializedName("province")
        val province: String?,
        @SerializedName("purchaser_id")
        val purchaserId: Int?,
        @SerializedName("purchaser_username")
        val purchaserUsername: String?,
        @SerializedName("status")
        val status: String?
    )

}


/**
 * Domain-to-wire mappers for payment requests; each copies fields one to one with no checks or
 * conversion.
 */
fun PaymentModel.BodyPaidProduct.toData(): PaymentEntity.BodyPaidProduct {
    return PaymentEntity.BodyPaidProduct(
        purPayItemIds = purPayItemIds
    )
}

/**
 * shebaNumber is copied unchanged, so any formatting must happen before this mapper.
 */
fun PaymentModel.BodyBankAccount.toData(): PaymentEntity.BodyBankAccount {
    return PaymentEntity.BodyBankAccount(
        bankId = bankId,
        bankName = bankName,
        shebaNumber = shebaNumber
    )
}

/**
 * Refund amount and both ids pass straight through; this mapper does no validation.
 */
fun PaymentModel.BodyRefund.toData(): PaymentEntity.BodyRefund {
    return PaymentEntity.BodyRefund(
        purPayItemId = purPayItemId,
        purchaserId = purchaserId,
        amount = amount
    )
}

fun PaymentModel.BodyWithdraw.toData(): PaymentEntity.BodyWithdraw {
    return PaymentEntity.BodyWithdraw(amount = amount)
}

fun PaymentModel.BodyAccountRecharge.toData(): PaymentEntity.BodyAccountRecharge {
    return PaymentEntity.BodyAccountRecharge(amount = amount)
}

/**
 * answer and itemId pass through unchanged; this mapper, like the others, adds no fields.
 */
fun PaymentModel.BodyReplyPay.toData(): PaymentEntity.BodyReplyPay =
    PaymentEntity.BodyReplyPay(
        answer = answer,
        itemId = itemId,
    )

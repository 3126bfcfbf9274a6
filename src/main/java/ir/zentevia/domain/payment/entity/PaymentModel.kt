/*
 * Groups the payment value types as nested data classes of an otherwise empty PaymentModel, so
 * each gets generated equals, hashCode, toString and copy, and only the fields declared var can be
 * reassigned.
 */
package ir.zentevia.domain.payment.entity

import java.util.ArrayList

class PaymentModel {
    /**
     * Both the reference and the list contents are mutable, and equality compares the list
     * contents element by element.
     */
    data class BodyPaidProduct(
            var purPayItemIds: ArrayList<Long>
    )

    /**
     * Though listMessageBuyer is a val, the ArrayList itself stays mutable, and copy() is shallow,
     * so a copied item shares the same message list.
     */
    data class ItemPaidProduct(
            val address: String,
            val city: String,
            val family: String,
            val purPayItemId: Long,
            val isAllowToSend: Boolean,
            val isSent: Boolean,
            val name: String,
            val numberOfItem: Int,
            val postReceiptNumber: String,
            val postRemainTimeSecond: Int,
            val postTypeId: Int,
            val postTypeTitle: String,
            val postalCode: String,
            val province: String,
            val purchaserId: Int,
            val purchaserUsername: String,
            val status: String,
            val listMessageBuyer: ArrayList<ItemMessageBuyer>
    )
    data class ItemMessageBuyer(
            val description: String,
            val id: Int,
            val purPyaItemId: Long,
            val receiverUsername: String,
            val sendDate: String,
            val sendTime: String,
            val senderUsername: String,
            val title: String
    )

    data class BodyPrimaryAccount (
            val idAccount: Long,
            val position : Int
    )
    data class BodyAccountRecharge (
            val amount: Int
    )

    data class BodyWithdraw (
            val amount: Int
    )
    data class BodyReplyPay (
            var answer: String,
            var itemId: Long
    ) {
        /**
         * answer is a plain String, so these constants are the intended values but the type
         * accepts any other text.
         */
        companion object {
            const val ACCEPT = "AcceptReq"
            const val DENY = "DenyReq"
        }
    }
    data class BodyRefund (
            var purPayItemId: Long,
            var purchaserId: Long,
            var amount: Int
    )

    /**
     * Because primaryBank and bankName are var, changing them changes hashCode, so an instance
     * should not be mutated while held as a key in a hash-based collection.
     */
    data class ItemAccount (
            val id: Long,
            val bankNameId: Int,
            var primaryBank: Boolean,
            val saveDate: String,
            val shebaNumber: String,
            val uid: Int,
            var bankName :String
    )
    data class BodyBankAccount (
            val bankId: Int,
            val bankName: String,
            val shebaNumber: String
    )
    data class ItemBank (
        val id: Int,
        val name: String
    )
    data class ItemBill (
            val credit: Int,
            val dateTime: String,
            val debit: Int,
            val esamWage: Int,
            val locked: Boolean,
            val powerSellerDiscount: Int,
            val remain: Int,
            val rowCnt: Int,
            val saleReferenceId: String,
            val partyContract : String,
            val tax: Int,
            val title: String,
            val trackId: Int,
            val trackName: String,
            val type: String,
            val uid: Long
    )

}

/*
 * Declares plain data holders nested in SupportModel: a titled Product holding a list of purchase
 * Items, a ConversationWrapper pairing Details with a list of TicketComment, and request bodies
 * that carry ids, text, a rate, a phrase or paging values.
 */
package ir.zentevia.domain.support.entity

class SupportModel {

    data class Product(
        val title: String,
        val items: List<Item>
    ) {
        data class Item(
            val idItem: Long,
            val idPurPayItem: Long?,
            val idSeller: Long,
            val image1: String,
            val itemName: String,
            val itemNameShort: String,
            val itemSmallThumbUrl: String,
            val payDate: String,
            val purchaserName: String,
            val purchaserUserName: String,
            val saleOrderId: Long,
            val sellerName: String,
            val sellerUserName: String
        )
    }

    data class ConversationWrapper(
        val details: Details,
        val comments: List<TicketComment>
    )

    data class Details(
        val description: String,
        val formFields: String,
        val formId: Int,
        val id: Long,
        val rate: Int?,
        val regDate: String,
        val regTime: String,
        val status: String,
        val statusId: Int,
        val unReadCount: Int
    )

    data class TicketComment(
        val comment: String,
        val formsTicketId: Int,
        val id: Int,
        val isAdmin: Boolean,
        val regDate: String,
        val regDatePersian: String,
        val avatar: String,
        val avatarUrl: String
    )

    data class BodyTickets(
        val desc: String,
        val ids: List<Long>,
        val purchaseIds: List<Long>
    )

    data class BodyGetProduct(
        val phrase: String? = null
    )

    data class BodySendComment(
        val ticketId: Long,
        val desc: String
    )

    data class BodyRate(
        val id: Long,
        val rate: Int
    )

    data class BodyListTrack(
        val pageNumber: Int,
        val filter: Int
    )
}

package ir.zentevia.data.support.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.support.entity.SupportModel

/**
 * Holds no state of its own; it only groups the nested classes under one name.
 */
class SupportEntity {

    data class Product(
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("purchases")
        val buy: List<Item>?,
        @SerializedName("sells")
        val sell: List<Item>?
    ) {
        /**
         * Every field is nullable because any key may be absent from the JSON.
         */
        data class Item(
            @SerializedName("idItem")
            val idItem: Long?,
            @SerializedName("idPurPayItem")
            val idPurPayItem: Long?,
            @SerializedName("idSeller")
            val idSeller: Long?,
            @SerializedName("image1")
            val image1: String?,
            @SerializedName("itemName")
            val itemName: String?,
            @SerializedName("itemNameShort")
            val itemNameShort: String?,
            @SerializedName("itemSmallThumbUrl")
            val itemSmallThumbUrl: String?,
            @SerializedName("payDate")
            val payDate: String?,
            @SerializedName("purchaserName")
            val purchaserName: String?,
            @SerializedName("purchaserUserName")
            val purchaserUserName: String?,
            @SerializedName("saleOrderId")
            val saleOrderId: Long?,
            @SerializedName("sellerName")
            val sellerName: String?,
            @SerializedName("sellerUserName")
            val sellerUserName: String?
        ) : ResponseObject<SupportModel.Product.Item> {
            /**
             * Numeric ids fall back to 0 and strings to "", except idPurPayItem, which passes
             * through still nullable. For example, an item with idItem and itemName missing
             * becomes idItem 0 and itemName "", while a missing idPurPayItem stays null.
             */
            override fun toDomain(): SupportModel.Product.Item {
                return SupportModel.Product.Item(
                    idItem = idItem ?: 0,
                    idPurPayItem = idPurPayItem,
                    idSeller = idSeller ?: 0,
                    image1 = image1 ?: "",
                    itemName = itemName ?: "",
                    itemNameShort = itemNameShort ?: "",
                    itemSmallThumbUrl = itemSmallThumbUrl ?: "",
                    payDate = payDate ?: "",
                    purchaserName = purchaserName ?: "",
                    purchaserUserName = purchaserUserName ?: "",
                    saleOrderId = saleOrderId ?: 0,
                    sellerName = sellerName ?: "",
                    sellerUserName = sellerUserName ?: ""
                )
            }
        }
    }

    /**
     * formFields is kept as a single string rather than parsed into a structure here.
     */
    data class Details(
        @SerializedName("description")
        val description: String?,
        @SerializedName("form_fields")
        val formFields: String?,
        @SerializedName("form_id")
        val formId: Int?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("rate")
        val rate: Int?,
        @SerializedName("reg_date")
        val regDate: String?,
        @SerializedName("reg_time")
        val regTime: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("unRead_count")
        val unReadCount: Int?
    ) :  ResponseObject<SupportModel.Details> {
        /**
         * Every field except rate falls back to 0 or ""; rate stays null when absent.
         */
        override fun toDomain(): SupportModel.Details {
            return SupportModel.Details(
                description = description ?: "",
                formFields = formFields ?: "",
                formId = formId ?: 0,
                id = id ?: 0,
                rate = rate,
                regDate = regDate ?: "",
                regTime = regTime ?: "",
                status = status ?: "",
                statusId = statusId ?: 0,
                unReadCount = unReadCount ?: 0
            )
        }
    }

    /**
     * isAdmin is nullable here, and regDate and regDatePersian are read from two separate keys.
     */
    data class TicketComment(
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("forms_ticket_id")
        val formsTicketId: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_admin")
        val isAdmin: Boolean?,
        @SerializedName("reg_date")
        val regDate: String?,
        @SerializedName("reg_date_persian")
        val regDatePersian: String?,
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("avatar_url")
        val avatarUrl: String?
    ) : ResponseObject<SupportModel.TicketComment> {
        /**
         * A missing isAdmin becomes false, so an entry without that key is treated as not from an
         * admin. Ids fall back to 0 and text fields to "".
         */
        override fun toDomain(): SupportModel.TicketComment {
            return SupportModel.TicketComment(
                comment = comment ?: "",
                formsTicketId = formsTicketId ?: 0,
                id = id ?: 0,
                isAdmin = isAdmin ?: false,
                regDate = regDate ?: "",
                regDatePersian = regDatePersian ?: "",
                avatar = avatar ?: "",
                avatarUrl = avatarUrl ?: ""
            )
        }
    }

    /**
     * ids and purchaseIds are two separate lists under "IdItems" and "IdPurchasePayItem"; nothing
     * here checks that they match in length.
     */
    data class BodyTickets(
        @SerializedName("TicketDescription")
        val desc: String,
        @SerializedName("IdItems")
        val ids: List<Long>,
        @SerializedName("IdPurchasePayItem")
        val purchaseIds : List<Long>,
    )

    /**
     * phrase is the only nullable field among the Body classes.
     */
    data class BodyGetProduct(
        @SerializedName("SearchText")
        val phrase: String?
    )

    /**
     * ticketId is a Long, while TicketComment reads forms_ticket_id as an Int.
     */
    data class BodySendComment(
        @SerializedName("ticket_id")
        val ticketId: Long,
        @SerializedName("description")
        val desc: String
    )

    /**
     * The id property is written under the key "ticket_id" and rate under "value".
     */
    data class BodyRate(
        @SerializedName("ticket_id")
        val id: Long,
        @SerializedName("value")
        val rate: Int
    )
}

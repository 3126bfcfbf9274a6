package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

class ProductEntity {
    data class BreadCrumb(
        @SerializedName("id") val id: Long?,
        @SerializedName("code") val code: Long?,
        @SerializedName("title") val title: String?
    ) : ResponseObject<ProductModel.BreadCrumb> {
        /**
         * Maps nullable wire fields to a non-null domain model: a missing id or code becomes 0 and
         * a missing title becomes "", so 0 and "" can't be told apart from absent values
         * downstream.
         */
        override fun toDomain(): ProductModel.BreadCrumb {
            return ProductModel.BreadCrumb(
                id = id ?: 0L,
                code = code ?: 0L,
                title = title ?: ""
            )
        }
    }

    data class ItemLocked(
        @SerializedName("amount") val amount: Int?,
        @SerializedName("idpurpayitem") val purPayItemId: Long?,
        @SerializedName("itemname") val itemName: String?,
        @SerializedName("locktitle") val lockTitle: String?,
        @SerializedName("locktype") val lockType: Int?,
        @SerializedName("rowcnt") val rowCnt: Int?
    ) : ResponseObject<ProductModel.ItemLocked> {
        /**
         * Every absent field falls back to 0 or "", so a lock with lockType 0 looks the same as
         * one whose type was not sent.
         */
        override fun toDomain(): ProductModel.ItemLocked {
            return ProductModel.ItemLocked(
                amount = amount ?: 0,
                purPayItemId = purPayItemId ?: 0,
                itemName = itemName ?: "",
                lockTitle = lockTitle ?: "",
                lockType = lockType ?: 0,
                rowCnt = rowCnt ?: 0
            )
        }
    }

    /**
     * Request body, not a response: fields are non-null and mutable, so a caller must supply both
     * before sending and can edit them in place.
     */
    data class BodyQuestion(
        @SerializedName("message_text") var content: String,
        @SerializedName("id_auction_or_fixprice") var auctionOrFixPriceId: Long
    )

    /**
     * Request body sent with both ids required; no null fallback exists, unlike the response
     * types.
     */
    data class BodyInventoryOfProduct(
        @SerializedName("id_auction_or_fixprice") val auctionOrFixPriceId: Long,
        @SerializedName("id_purpayitem") val purPayItemId: Long
    )

    data class Question(
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("internal_message_type_id") val internalMessageTypeId: Int?,
        @SerializedName("is_read") val isRead: Boolean?,
        @SerializedName("receiver_profile_pic") val receiverProfilePic: String?,
        @SerializedName("related_auction_or_fixprice_id") val relatedAuctionOrFixPriceId: Long?,
        @SerializedName("related_id_item") val relatedItemId: Long?,
        @SerializedName("sender_profile_pic") val senderAvatar: String?,
        @SerializedName("sender_uid") val senderUid: Long?,
        @SerializedName("sender_username") val senderUsername: String?,
        @SerializedName("sent_date_persian") val date: String?,
        @SerializedName("sent_time_persian") val time: String?,
        @SerializedName("visible_to_all") val visibleToAll: Boolean?
    ) : ResponseObject<ProductModel.Question> {
        /**
         * Missing booleans become false, so an absent isRead is treated as unread and an absent
         * visibleToAll as hidden.
         */
        override fun toDomain(): ProductModel.Question {
            return ProductModel.Question(
                description = description ?: "",
                id = id ?: 0,
                internalMessageTypeId = internalMessageTypeId ?: 0,
                isRead = isRead ?: false,
                receiverProfilePic = receiverProfilePic ?: "",
                relatedAuctionOrFixPriceId = relatedAuctionOrFixPriceId ?: 0,
                relatedItemId = relatedItemId ?: 0,
                senderAvatar = senderAvatar ?: "",
                senderUid = senderUid ?: 0,
                senderUsername = senderUsername ?: "",
                date = date ?: "",
                time = time ?: "",
                visibleToAll = visibleToAll ?: false,
            )
        }
    }

    class Detail(
        @SerializedName("id") val id: Long?,
        @SerializedName("check_item_in_manage") val checkItemInManage: Boolean?,
        @SerializedName("allow_best_offer") val allowBestOffer: Boolean?
    ) : ResponseObject<ProductModel.Detail>
}

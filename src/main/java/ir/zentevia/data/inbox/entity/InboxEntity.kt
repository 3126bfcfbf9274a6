package ir.zentevia.data.inbox.entity

import ir.zentevia.domain.inbox.entity.InboxModel
import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject

class InboxEntity {

    /**
     * Body for deleting messages. isFromTrash is sent as is_trash, and several ids can be removed
     * in one call.
     */
    data class BodyRemoveMsg(

        @SerializedName("is_trash")
        val isFromTrash: Boolean,

        @SerializedName("id_message")
        val ids: List<Long>,
    )

    /**
     * Reply body. The reply text travels under the description key, and parent_message_id ties it
     * to the message being answered.
     */
    data class BodyReply(

        @SerializedName("is_ask_the_seller")
        val isAskTheSeller: Boolean,

        @SerializedName("parent_message_id")
        val parentMessageId: Long,

        @SerializedName("description")
        val message: String,

        @SerializedName("is_show")
        val show: Boolean,
    )

    /**
     * Image-attachment body. The image is sent as a String field, and id goes out as
     * internalmessageid. Because id is a var, it can be reassigned on an existing instance.
     */
    data class BodyUploadImage(

        @SerializedName("imagename")
        val imageName: String,

        @SerializedName("image_file")
        val image: String,

        @SerializedName("internalmessageid")
        var id: Long,
    )

    /**
     * New-message body addressed by receiver username. All fields are non-null, so Gson always
     * writes every key.
     */
    data class BodyMessage(

        @SerializedName("receiver_username")
        var username: String,

        @SerializedName("title")
        var title: String,

        @SerializedName("description")
        var description: String,
    )

    /**
     * One row of the paged inbox list. isRead and title are vars, so they can be changed on an
     * existing instance.
     */
    data class ItemListMessage(

        @SerializedName("id")
        val id: Long?,

        @SerializedName("is_read")
        var isRead: Boolean?,

        @SerializedName("sender_uid")
        val senderUid: Long?,

        @SerializedName("sender_username")
        val senderUsername: String?,

        @SerializedName("sent_date_persian")
        val sentDatePersian: String?,

        @SerializedName("sent_time_persian")
        val sentTimePersian: String?,

        @SerializedName("threads_count")
        val threadsCount: Int?,

        @SerializedName("title")
        var title: String?,

        ) : ResponseObject<InboxModel.ItemListMessage> {
        // A missing id or senderUid becomes 0L, and a missing threadsCount becomes 0.
        override fun toDomain(): InboxModel.ItemListMessage {
            return InboxModel.ItemListMessage(
                id ?: 0L,
                isRead ?: false,
                senderUid ?: 0L,
                senderUsername ?: "",
                sentDatePersian ?: "",
                sentTimePersian ?: "",
                threadsCount ?: 0,
                title ?: "",
            )
        }
    }

    /**
     * Has the same keys as ItemMessageThread except attach_images.
     */
    data class ItemChats(

        @SerializedName("description")
        val description: String?,

        @SerializedName("id")
        val id: Long?,

        @SerializedName("internal_message_type_id")
        val internalMessageTypeId: Int?,

        @SerializedName("is_read")
        val isRead: Boolean?,

        @SerializedName("receiver_profile_pic")
        val receiverProfilePic: String?,

        @SerializedName("related_auction_or_fixprice_id")
        val relatedAuctionOrFixPriceId: Int?,

        @SerializedName("related_id_item")
        val relatedIdItem: Long?,

        @SerializedName("sender_profile_pic")
        val senderProfilePic: String?,

        @SerializedName("sender_uid")
        val senderId: Long?,

        @SerializedName("sender_username")
        val senderUsername: String?,

        @SerializedName("sent_date_persian")
        val sentDatePersian: String?,

        @SerializedName("sent_time_persian")
        val sentTimePersian: String?,

        @SerializedName("visible_to_all")
        val visibleToAll: Boolean?,

        ) : ResponseObject<InboxModel.ItemChats> {
        /**
         * The last argument is always an empty list, because this response type carries no image
         * data. Numeric nulls become 0 of whichever type the domain constructor expects.
         */
        override fun toDomain(): InboxModel.ItemChats {

            return InboxModel.ItemChats(
                description ?: "",
                id ?: 0,
                internalMessageTypeId ?: 0,
                isRead ?: false,
                receiverProfilePic ?: "",
                relatedAuctionOrFixPriceId ?: 0,
                relatedIdItem ?: 0,
                senderProfilePic ?: "",
                senderId ?: 0,
                senderUsername ?: "",
                sentDatePersian ?: "",
                sentTimePersian ?: "",
                visibleToAll ?: false,
                listOf()
            )
        }
    }

    /**
     * The JSON keys here are camelCase (internalMessageid, imageUrlTh), unlike the snake_case keys
     * of the other items.
     */
    data class ItemImageChats(

        @SerializedName("id")
        val id: Long?,

        @SerializedName("internalMessageid")
        val messageThreadId: Long?,

        @SerializedName("imageName")
        val imageName: String?,

        @SerializedName("imageUrl")
        val imageUrl: String?,

        @SerializedName("imageUrlTh")
        val thumbnailUrl: String?,

        ) : ResponseObject<InboxModel.ItemImageChats> {
        /**
         * Every null becomes 0L or an empty string, with no check on the URLs.
         */
        override fun toDomain(): InboxModel.ItemImageChats {

            return InboxModel.ItemImageChats(
                id ?: 0L,
                messageThreadId ?: 0L,
                imageName ?: "",
                imageUrl ?: "",
                thumbnailUrl ?: "",
            )
        }
    }

    /**
     * One message in a thread, together with its attached images under attach_images.
     */
    data class ItemMessageThread(

        @SerializedName("description")
        val description: String?,

        @SerializedName("id")
        val id: Long?,

        @SerializedName("internal_message_type_id")
        val internalMessageTypeId: Int?,

        @SerializedName("is_read")
        val isRead: Boolean?,

        @SerializedName("receiver_profile_pic")
        val receiverProfilePic: String?,

        @SerializedName("related_auction_or_fixprice_id")
        val relatedAuctionOrFixpriceId: Int?,

        @SerializedName("related_id_item")
        val relatedIdItem: Long?,

        @SerializedName("sender_profile_pic")
        val senderProfilePic: String?,

        @SerializedName("sender_uid")
        val senderId: Long?,

        @SerializedName("sender_username")
        val senderUsername: String?,

        @SerializedName("sent_date_persian")
        val sentDatePersian: String?,

        @SerializedName("sent_time_persian")
        val sentTimePersian: String?,

        @SerializedName("visible_to_all")
        val visibleToAll: Boolean?,

        @SerializedName("attach_images")
        var images: List<MessageThreadImages>?,

        ) : ResponseObject<InboxModel.ItemMessageThread> {
        override fun toDomain(): InboxModel.ItemMessageThread {
            return InboxModel.ItemMessageThread(
                description ?: "",
                id ?: 0L,
                internalMessageTypeId ?: 0,
                isRead ?: false,
                receiverProfilePic ?: "",
                relatedAuctionOrFixpriceId ?: 0,
                relatedIdItem ?: 0L,
                senderProfilePic ?: "",
                senderId ?: 0L,
                senderUsername ?: "",
                sentDatePersian ?: "",
                sentTimePersian ?: "",
                visibleToAll ?: false,
                images = images?.map { it.toDomain() } ?: listOf(),
            )
        }

        /**
         * Has the same fields and keys as ItemImageChats, but maps to the nested domain type used
         * inside threads.
         */
        data class MessageThreadImages(

            @SerializedName("id")
            val id: Long?,

            @SerializedName("internalMessageid")
            val messageThreadId: Long?,

            @SerializedName("imageName")
            val imageName: String?,

            @SerializedName("imageUrl")
            val imageUrl: String?,

            @SerializedName("imageUrlTh")
            val thumbnailUrl: String?,

            ) : ResponseObject<InboxModel.ItemMessageThread.MessageThreadImages> {
            override fun toDomain(): InboxModel.ItemMessageThread.MessageThreadImages {
                return InboxModel.ItemMessageThread.MessageThreadImages(
                    id ?: 0L,
                    messageThreadId ?: 0L,
                    imageName ?: "",
                    imageUrl ?: "",
                    thumbnailUrl ?: "",
                )
            }
        }
    }
}


/**
 * The arguments are positional, so reordering constructor parameters on either side would silently
 * swap the values of same-typed fields.
 */
fun InboxModel.BodyMessage.toData(): InboxEntity.BodyMessage {
    return InboxEntity.BodyMessage(username, title, description)
}

/**
 * Copies id positionally into the var id of the request body.
 */
fun InboxModel.BodyUploadImage.toData(): InboxEntity.BodyUploadImage {
    return InboxEntity.BodyUploadImage(imageName, image, id)
}

/**
 * All four fields are copied positionally. The domain model's images are not part of this body and
 * are handled separately by the repository.
 */
fun InboxModel.BodyReply.toData(): InboxEntity.BodyReply {
    return InboxEntity.BodyReply(isAskTheSeller, parentMessageId, message, show)
}

/**
 * The ids list is passed through without filtering duplicates or checking whether it is empty.
 */
fun InboxModel.BodyRemoveMsg.toData(): InboxEntity.BodyRemoveMsg {
    return InboxEntity.BodyRemoveMsg(isFromTrash, ids)
}

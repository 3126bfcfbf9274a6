/*
 * Declares plain data holders for an inbox feature, nested in an otherwise empty InboxModel:
 * message bodies, removal lists, uploaded images, and listed message, chat and thread items. The
 * classes carry no logic; being data classes, they get value equality, copy and toString.
 * BodyUploadImage is shared by BodyMessageWrapper and BodyReply. ItemChats and ItemMessageThread
 * each use their own image type, with identical fields.
 */
package ir.zentevia.domain.inbox.entity

class InboxModel {

    data class BodyMessageWrapper(
        val bodyMessage : BodyMessage,
        val bodyUploadImage: List<BodyUploadImage>
    )

    data class BodyMessage(
        var username : String,
        var title : String,
        var description : String
    )
    /**
     * isRead and title are var, so an item can be marked read or retitled in place while its other
     * fields stay fixed.
     */
    data class ItemListMessage(
        val id: Long,
        var isRead: Boolean,
        val senderUid: Long,
        val senderUsername: String,
        val sentDatePersian: String,
        val sentTimePersian: String,
        val threadsCount: Int,
        var title: String
    )

    /**
     * One instance applies the same isFromTrash flag to every id in the list.
     */
    data class BodyRemoveMsg(
        val isFromTrash: Boolean,
        val ids: List<Long>
    )


    data class ItemChats(
        val description: String,
        val id: Long,
        val internalMessageTypeId: Int,
        val isRead: Boolean,
        val receiverProfilePic: String,
        val relatedAuctionOrFixPriceId: Int,
        val relatedIdItem: Long,
        val senderProfilePic: String,
        val senderId: Long,
        val senderUsername: String,
        val sentDatePersian: String,
        val sentTimePersian: String,
        val visibleToAll: Boolean,
        var images : List<ItemImageChats>
    )


    data class ItemImageChats(
        val id: Long,
        val messageThreadId: Long,
        val imageName: String,
        val imageUrl: String,
        val thumbnailUrl: String,
    )

    /**
     * images defaults to null, so a reply built without pictures carries null rather than an empty
     * list.
     */
    data class BodyReply (
        val isAskTheSeller : Boolean,
        val parentMessageId : Long,
        val message : String,
        val show : Boolean,
        val images: List<BodyUploadImage>? = null

    )

    /**
     * id defaults to 0L and is var, so it can be assigned after the image is constructed.
     */
    data class BodyUploadImage (
        val imageName: String,
        val image: String,
        var id: Long = 0L
    )


    data class ItemMessageThread (
        val description: String,
        val id: Long,
        val internalMessageTypeId: Int,
        val isRead: Boolean,
        val receiverProfilePic: String,
        val relatedAuctionOrFixpriceId: Int,
        val relatedIdItem: Long,
        val senderProfilePic: String,
        val senderId: Long,
        val senderUsername: String,
        val sentDatePersian: String,
        val sentTimePersian: String,
        val visibleToAll: Boolean,
        var images : List<MessageThreadImages>
    )
    {
        // Its fields match ItemImageChats, but the two types are distinct and cannot be used in
        // place of each other.
        data class MessageThreadImages (
            val id: Long,
            val messageThreadId: Long,
            val imageName: String,
            val imageUrl: String,
            val thumbnailUrl: String,
        )
    }


}

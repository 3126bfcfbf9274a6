package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Every property has a default, so an instance can be built with no arguments. Images default to
 * null, not an empty list, so callers must handle both null and empty; it is a mutable var.
 */
data class MessageThreadResponse(
    @c("description") val description: String="",
    @c("id") val id: Long=0,
    @c("internal_message_type_id") val internalMessageTypeId: Int=0,
    @c("is_read") val isRead: Boolean=false,
    @c("receiver_profile_pic") val receiverProfilePic: String="",
    @c("related_auction_or_fixprice_id") val relatedAuctionOrFixpriceId: Int=0,
    @c("related_id_item") val relatedIdItem: Long=0,
    @c("sender_profile_pic") val senderProfilePic: String="",
    @c("sender_uid") val senderId: Long=0,
    @c("sender_username") val senderUsername: String="",
    @c("sent_date_persian") val sentDatePersian: String="",
    @c("sent_time_persian") val sentTimePersian: String="",
    @c("visible_to_all") val visibleToAll: Boolean=false,

    @c("attach_images") var images: MutableList<MessageThreadImagesResponse>?=null
) {
    /**
     * Only messageThreadId and thumbnailUrl carry a key annotation; the other fields rely on their
     * property names.
     */
    data class MessageThreadImagesResponse(
        val id: Long = 0,
        @c("internalMessageid") val messageThreadId: Long = 0,
        val imageName: String = "",
        val imageUrl: String = "",
        @c("imageUrlTh") val thumbnailUrl: String = "",
    )
}

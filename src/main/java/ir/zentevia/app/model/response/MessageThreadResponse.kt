/*
 * Gson-mapped model of one message in a thread, with a list of attached images whose entries keep
 * the id of the message they belong to.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for Gson, and
 * any key missing from the JSON keeps its default here. The images list is instead null when
 * "attach_images" is absent.
 */
data class MessageThreadResponse(
    @SerializedName("description") val description: String="",
    @SerializedName("id") val id: Long=0,
    @SerializedName("internal_message_type_id") val internalMessageTypeId: Int=0,
    @SerializedName("is_read") val isRead: Boolean=false,
    @SerializedName("receiver_profile_pic") val receiverProfilePic: String="",
    @SerializedName("related_auction_or_fixprice_id") val relatedAuctionOrFixpriceId: Int=0,
    @SerializedName("related_id_item") val relatedIdItem: Long=0,
    @SerializedName("sender_profile_pic") val senderProfilePic: String="",
    @SerializedName("sender_uid") val senderId: Long=0,
    @SerializedName("sender_username") val senderUsername: String="",
    @SerializedName("sent_date_persian") val sentDatePersian: String="",
    @SerializedName("sent_time_persian") val sentTimePersian: String="",
    @SerializedName("visible_to_all") val visibleToAll: Boolean=false,

    @SerializedName("attach_images") var images: MutableList<MessageThreadImagesResponse>?=null
) {
    data class MessageThreadImagesResponse(
        val id: Long = 0,
        @SerializedName("internalMessageid") val messageThreadId: Long = 0,
        val imageName: String = "",
        val imageUrl: String = "",
        @SerializedName("imageUrlTh") val thumbnailUrl: String = "",
    )
}

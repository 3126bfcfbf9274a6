/*
 * Holds one server message record that Gson fills from JSON, mapping each snake_case key onto a
 * camelCase property through @SerializedName.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call, and any key missing from the JSON keeps its default here; only the two profile picture
 * fields are declared nullable.
 */
data class AskSellerQuestionsResponse(

    @SerializedName("description")
    val description : String = "",

    @SerializedName("id")
    val id : Long = 0L,

    @SerializedName("internal_message_type_id")
    val internalMessageTypeId : Int = 0,

    @SerializedName("is_read")
    val isRead : Boolean = false,

    @SerializedName("receiver_profile_pic")
    val receiverProfilePic : String? = "",

    @SerializedName("related_auction_or_fixprice_id")
    val relatedAuctionOrFixPriceId : Long = 0L,

    @SerializedName("related_id_item")
    val relatedItemId : Long = 0L,

    @SerializedName("sender_profile_pic")
    val senderAvatar : String? = "",

    @SerializedName("sender_uid")
    val senderUid : Long = 0L,

    @SerializedName("sender_username")
    val senderUsername : String = "",

    @SerializedName("sent_date_persian")
    val date : String = "",

    @SerializedName("sent_time_persian")
    val time : String = "",

    @SerializedName("visible_to_all")
    val visibleToAll : Boolean = false,

)

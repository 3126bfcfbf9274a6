/*
 * Message body; title and description keep their Kotlin names as JSON keys.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class SendMessageBody (
    @SerializedName("receiver_username") var username: String,
    var title: String,
    var description: String
)

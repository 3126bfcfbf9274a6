package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

data class SendMessageBody (
    @c("receiver_username") var username: String,
    var title: String,
    var description: String
)

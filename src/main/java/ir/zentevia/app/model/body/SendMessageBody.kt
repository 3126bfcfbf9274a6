package ir.zentevia.app.model.body

import f.a.d.x.c

data class SendMessageBody (
    @c("receiver_username") var username: String,
    var title: String,
    var description: String
)

package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * One reason entry; isActive holds the raw string and is not parsed into a Boolean here.
 */
data class NotSendResasonRespons(
        @c("id") val id: Int = 0,

        @c("is_active") val isActive: String = "",
        @c("title") val title: String = ""
)

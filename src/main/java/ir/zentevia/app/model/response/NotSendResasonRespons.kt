/*
 * Holds one reason option parsed by Gson, with an id, a title and isActive as text.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class NotSendResasonRespons(
        @SerializedName("id") val id: Int = 0,

        @SerializedName("is_active") val isActive: String = "",
        @SerializedName("title") val title: String = ""
)

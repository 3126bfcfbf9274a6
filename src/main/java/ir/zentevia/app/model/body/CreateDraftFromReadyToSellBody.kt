/*
 * Gson body with an id and an action type; they default to zero and an empty string.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class CreateDraftFromReadyToSellBody(
    @SerializedName("orginal_id") val id: Long = 0L,
    @SerializedName("action_type") val mode: String = ""
)

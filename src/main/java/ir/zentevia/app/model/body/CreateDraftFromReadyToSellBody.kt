package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields have defaults, so an empty body gives id 0 and an empty mode.
 */
data class CreateDraftFromReadyToSellBody(
    @c("orginal_id") val id: Long = 0L,
    @c("action_type") val mode: String = ""
)

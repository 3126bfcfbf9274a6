package ir.zentevia.app.model.body

import f.a.d.x.c

/**
 * Both fields have defaults, so an empty body gives id 0 and an empty mode.
 */
data class CreateDraftFromReadyToSellBody(
    @c("orginal_id") val id: Long = 0L,
    @c("action_type") val mode: String = ""
)

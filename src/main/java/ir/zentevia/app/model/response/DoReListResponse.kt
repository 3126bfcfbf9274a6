package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Ids are split into two lists by outcome, read from "okItems" and "notOkItems".
 */
data class DoReListResponse(
    @c("okItems")
    val successfulItems: List<Long>,

    @c("notOkItems")
    val unsuccessfulItems: List<Long>
)

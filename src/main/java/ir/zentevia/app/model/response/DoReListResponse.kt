/*
 * Gson maps the okItems and notOkItems JSON arrays into two lists of Long ids.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class DoReListResponse(
    @SerializedName("okItems")
    val successfulItems: List<Long>,

    @SerializedName("notOkItems")
    val unsuccessfulItems: List<Long>
)

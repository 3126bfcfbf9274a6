/*
 * Gson search request body whose phrase defaults to null, and by default Gson leaves a null field
 * out of the JSON.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class GetSupportProductBody(
    @SerializedName("SearchText")
    val phrase: String? = null
)

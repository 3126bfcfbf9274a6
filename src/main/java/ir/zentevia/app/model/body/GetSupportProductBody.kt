package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Defaults to null, so the body can be built with no search text.
 */
data class GetSupportProductBody(
    @c("SearchText")
    val phrase: String? = null
)

package ir.zentevia.app.model.body

import f.a.d.x.c

/**
 * Defaults to null, so the body can be built with no search text.
 */
data class GetSupportProductBody(
    @c("SearchText")
    val phrase: String? = null
)

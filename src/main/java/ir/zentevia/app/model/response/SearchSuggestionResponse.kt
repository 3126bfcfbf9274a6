package ir.zentevia.app.model.response

import f.a.d.x.c

/**
 * The url property is read from the "mobileformaturl" key, not from a key named url.
 */
data class SearchSuggestionResponse(val title: String, @c("mobileformaturl") val url: String)

/*
 * Holds one search suggestion's title and URL, the URL read from the JSON key mobileformaturl.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class SearchSuggestionResponse(val title: String, @SerializedName("mobileformaturl") val url: String)

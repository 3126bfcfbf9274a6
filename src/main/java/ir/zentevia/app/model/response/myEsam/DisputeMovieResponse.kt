/*
 * Holds one dispute entry parsed by Gson, which maps the JSON key report_date onto the date
 * property.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

data class DisputeMovieResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("reporter") val reporter: String,
    @SerializedName("link") val link: String,
    @SerializedName("report_date") val date: String
)

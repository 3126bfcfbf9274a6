/*
 * Pairs a statistic title with its count, which Gson reads from the numberOfItem key.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

data class DisputeStatisticsResponse(
    @SerializedName("numberOfItem") var count: Int = 0,
    @SerializedName("title") var title: String = ""
)

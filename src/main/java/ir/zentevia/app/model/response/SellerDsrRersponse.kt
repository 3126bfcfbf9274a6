/*
 * Carries a seller's rating summary from JSON, with zero or empty defaults for each field.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class SellerDsrRersponse(
    @SerializedName("avgvalue")
    val value: Int = 0,

    @SerializedName("countofvote")
    val count: Int = 0,

    @SerializedName("dsravg")
    val dsrAverage: Float = 0f,

    @SerializedName("titlemin")
    val title: String = ""
)

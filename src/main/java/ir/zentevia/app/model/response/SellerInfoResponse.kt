/*
 * Holds one seller's profile as Gson reads it from JSON, each property filled from the key named
 * in its @SerializedName annotation.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys absent from the
 * JSON keep these defaults; only powerSellerClass is nullable and can hold an explicit null.
 */
data class SellerInfoResponse(
    @SerializedName("uid")
    val uId: Int = 0,
    @SerializedName("username")
    val username: String = "",
    @SerializedName("feedback_positive")
    val feedbackPositive: Double = 0.0,
    @SerializedName("registration_date")
    val registrationDate: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("purchase_count")
    val purchaseCount: Int = 0,
    @SerializedName("items_freeSell_count")
    val itemsFreeSellCount: Int = 0,
    @SerializedName("fbscore_total")
    val fbTotalScore: Int = 0,
    @SerializedName("profilepic")
    val avatar: String = "",
    @SerializedName("power_seller_class")
    val powerSellerClass: String? = ""
)

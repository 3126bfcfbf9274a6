/*
 * Carries price, reserve price, category, draft and condition values under snake_case JSON keys,
 * and only isFake has a default, which is null.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class BodyCommission(
    @SerializedName("price") val price: Int,
    @SerializedName("reserveprice") val reservePrice: Int,
    @SerializedName("category_id") val categoryId: Long,
    @SerializedName("draft_id") val draftId: Long,
    @SerializedName("is_fake") val isFake: Boolean? = null,
    @SerializedName("item_id_condition") val idCondition: Int,
)

/*
 * Holds internal and external post prices with and without the wage, and every field defaults to 0
 * when its key is missing.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class CalculatePostPriceResponse(
    @SerializedName("without_esam_wage_post_internal") val internalPostPriceWithoutEsamWage: Int = 0,
    @SerializedName("without_esam_wage_post_external") val externalPostPriceWithoutEsamWage: Int = 0,
    @SerializedName("post_internal") val InternalPostPrice: Int = 0,
    @SerializedName("post_external") val externalPostPrice: Int = 0
)

/*
 * Gson model pairing a reference id, read from JSON key refrence_id, with its slider products.
 */
package ir.zentevia.app.model.response.productItemDetail

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.response.ProductListResponse

data class HomeSliderResponse(
    @SerializedName("refrence_id") val referenceId: Int,
    val items: List<ProductListResponse> = listOf()
)

/*
 * Gson request body that names one item by iditem, with os defaulting to 1.
 */
package ir.zentevia.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketRemoveBody(
    @SerializedName("iditem")
    val id: Long,
    @SerializedName("os")
    val os: Int = 1
)

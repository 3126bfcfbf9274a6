/*
 * Gson body listing product ids under iditems, with os defaulting to 1.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class CreateShoppingCartBody(val os: Int = 1, @SerializedName("iditems") var productIds: List<Long>)

/*
 * Gson cart-add body; every instance also sends a fixed os value of 1, which callers cannot set.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AddToShoppingCartBody(
    @SerializedName("iditem")
    val itemId: Long,
    @SerializedName("itemCount")
    val quantity: Int,
    @SerializedName("detailprice_id")
    val priceId: Long
) {
    @SerializedName("os")
    private val os = 1
}

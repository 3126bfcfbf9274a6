package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

data class AddToShoppingCartBody(
    @c("iditem")
    val itemId: Long,
    @c("itemCount")
    val quantity: Int,
    @c("detailprice_id")
    val priceId: Long
) {
    /**
     * Sent with every request as the fixed value 1; private and outside the constructor, so
     * callers cannot change it.
     */
    @c("os")
    private val os = 1
}

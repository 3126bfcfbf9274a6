/*
 * Request body listing basket items for Gson, where os is 1 unless a caller sets it.
 */
package ir.zentevia.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketBody(
    @SerializedName("os")
    val os: Int = 1,
    @SerializedName("Items")
    val items: List<Item>,
) {
    /**
     * Gson writes the value names when serializing and accepts the alternate camel-case names only
     * when reading.
     */
    data class Item(
        @SerializedName(value = "detailprice_id", alternate = ["detailPriceId"])
        val idPrice: Long?,
        @SerializedName(value = "iditem", alternate = ["idItem"])
        val id: Long?,
        @SerializedName(value = "itemcount", alternate = ["itemCount"])
        val quantity: Int?,
    )
}

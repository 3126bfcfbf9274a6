/*
 * Holds an order's id, total price and list of ordered products, each parsed from JSON by Gson
 * with snake_case keys mapped through SerializedName.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetailResponse(
    val id: Long = 0,
    @SerializedName("total_price") val totalPrice: Int = 0,
    val products: List<OrderDetailItem> = mutableListOf()
) {


    /**
     * One product line; type keeps the raw auction_or_fixprice string and count holds the
     * no_of_want_if_fp value.
     */
    data class OrderDetailItem(
        @SerializedName("id_item") val itemId: Long = 0,
        val price: Int = 0,
        @SerializedName("item_name") val itemName: String = "",
        val category: Int = 0,
        @SerializedName("no_of_want_if_fp") val count: Int = 0,
        @SerializedName("post_price") val postPrice: Int,
        @SerializedName("auction_or_fixprice") val type: String
    )


}

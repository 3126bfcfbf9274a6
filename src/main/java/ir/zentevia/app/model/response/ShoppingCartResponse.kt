/*
 * Cart entry mapped from JSON by Gson, holding item id, user id, price and count. Count and
 * username stay mutable while the other fields are fixed after construction.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class ShoppingCartResponse(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("iditem")
    val itemId: Long = 0,

    @SerializedName("uid")
    val uid: Long = 0,

    @SerializedName("price")
    val price: Int = 0,

    @SerializedName("count")
    var count: Int = 0,

    @SerializedName("username")
    var username: String? = null
)

/*
 * Gson request body that asks to extend a seller's item by extend_days days, with the day count as
 * an Int and the ids as Longs.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class ExtendPostTimeBody(
    @SerializedName("SellerId")
    var sellerId: Long,
    @SerializedName("id_item")
    var itemId: Long,
    @SerializedName("id_purpayitem")
    var purPayItemId: Long,
    @SerializedName("extend_days")
    var numOfDays: Int
)

package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * numOfDays is passed through as given; no range is checked here.
 */
data class ExtendPostTimeBody(
    @c("SellerId")
    var sellerId: Long,
    @c("id_item")
    var itemId: Long,
    @c("id_purpayitem")
    var purPayItemId: Long,
    @c("extend_days")
    var numOfDays: Int
)

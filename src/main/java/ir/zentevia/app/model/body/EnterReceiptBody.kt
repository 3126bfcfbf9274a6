package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * One receipt number and post name cover every id in puPayItemIds.
 */
data class EnterReceiptBody(
    @c("id_purpayitem")
    var puPayItemIds: List<Long>,
    @c("post_reciept_number")
    var postReceipt: String,
    @c("post_name")
    var postName: String
)

/*
 * Gson request body that records one postal receipt number and post name against a list of
 * id_purpayitem ids.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class EnterReceiptBody(
    @SerializedName("id_purpayitem")
    var puPayItemIds: List<Long>,
    @SerializedName("post_reciept_number")
    var postReceipt: String,
    @SerializedName("post_name")
    var postName: String
)

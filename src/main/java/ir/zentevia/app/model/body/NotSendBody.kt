/*
 * Gson request body that pairs an id_purpayitem value with a numeric reason_id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class NotSendBody(
    @SerializedName("id_purpayitem")
    var purPayItemId: Long,
    @SerializedName("reason_id")
    var reasonId: Int,
)

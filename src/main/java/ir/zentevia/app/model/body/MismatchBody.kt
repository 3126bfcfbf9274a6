/*
 * Gson request body that pairs an id_purpayitem value with a Desc text.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class MismatchBody(
    @SerializedName("id_purpayitem")
    var purPayItemId: Long,
    @SerializedName("Desc")
    var desc: String,
)

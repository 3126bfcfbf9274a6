/*
 * Gson request body that carries an ItemId and a Desc text.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class NotReceviedBody(
    @SerializedName("ItemId")
    var itemId: Long,
    @SerializedName("Desc")
    var desc: String,
)

/*
 * Holds a parsed pair: JSON "item_name" becomes itemName, and id matches by name.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class TestAPIResponseModel(
    @SerializedName("item_name")
    val itemName: String,
    val id: Long
)

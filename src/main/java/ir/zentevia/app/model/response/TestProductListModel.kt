/*
 * Holds a product row; "item_big_thumb_url" fills thumb, and id and itemName can be reassigned.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class TestProductListModel(
    var id: Long,
    @SerializedName("item_name")
    var itemName: String,
    @SerializedName("item_big_thumb_url")
    val thumb: String,
)

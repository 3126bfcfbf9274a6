package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * itemName and thumb are mapped from snake_case keys; id uses its property name.
 */
data class TestProductListModel(
    var id: Long,
    @c("item_name")
    var itemName: String,
    @c("item_big_thumb_url")
    val thumb: String,
)

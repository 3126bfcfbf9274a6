package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Properties are var with defaults, so absent JSON keys leave zero or empty values.
 */
data class SavedProductRespnse(
    @c("id")
    var id: Long = 0,
    @c("id_item_category")
    var itemCategoryId: Long = 0,
    @c("id_seller")
    var sellerId: Long = 0,
    @c("image1")
    var image: String = "",
    @c("item_name")
    var itemName: String = ""
)

/*
 * Summarises a saved product. Gson maps keys such as image1 onto mutable properties, which default
 * to empty or zero when a key is missing.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class SavedProductRespnse(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("id_item_category")
    var itemCategoryId: Long = 0,
    @SerializedName("id_seller")
    var sellerId: Long = 0,
    @SerializedName("image1")
    var image: String = "",
    @SerializedName("item_name")
    var itemName: String = ""
)

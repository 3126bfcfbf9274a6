package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * Fields tagged with SerializedName map to the JSON key given there; id, fetchedTime and price carry no tag, so
 * they fall back to their defaults unless read under their own names.
 */
data class ProductWithNoAttributeResponse(
    override val id: Long = 0,
    override val fetchedTime: Long = System.currentTimeMillis(),
    override var price: Int = 0,
    override var isSelected: Boolean = false,

    @SerializedName("item_name")
    override var itemName: String = "",
    @SerializedName("image_link")
    override val itemBigThumbUrl: String = "",

    @SerializedName("id_seller")
    val sellerId: Long = 0,
    @SerializedName("id_item")
    val itemId: Long = 0,
    @SerializedName("id_purpayitem")
    val purPayItemId: Long = 0,
    @SerializedName("id_item_category")
    val itemCategoryId: Long = 0,
    val image: String? = null
) : IMyEsamProductResponse

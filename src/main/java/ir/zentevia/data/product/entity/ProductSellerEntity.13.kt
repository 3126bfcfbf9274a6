package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductSellerModel

// Request bodies and response entities for resell and seller items, and how those entities convert to domain models.
class ProductSellerEntity {

    //******************************  WithoutDetails Resell ***********************************

    data class BodySubmitResellDetails(
        @SerializedName("iditem")
        val itemId: Long,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long,
        @SerializedName("attribute_value")
        val values: List<Value>,
    ) {
        /**
         * Each entry pairs an attribute with the id of the chosen value, not its text, and is
         * serialized as attribute_value inside the outer attribute_value list.
         */
        data class Value(
            @SerializedName("attribute_id")
            val attributeId: Long,
            @SerializedName("attribute_value")
            val attributeValueId: Long,
        )
    }

    /**
     * Request body for updating a relisted item; reservePrice is a var, so it can be changed after
     * construction while the other fields stay fixed.
     */
    data class BodyUpdateResellItem(
        @SerializedName("id_service_relist_faktorItem")
        val reListId: Long,
        @SerializedName("auction_or_fixprice")
        val type: String,
        @SerializedName("start_price_ifA")
        val price: Int,
        @SerializedName("reserve_price")
        var reservePrice: Int,
    )

    /**
     * Every field is nullable because any of them may be absent from the response.
     */
    data class WithoutDetails(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("price")
        var price: Int?,
        @SerializedName("item_name")
        var itemName: String?,
        @SerializedName("image_link")
        val itemBigThumbUrl: String?,
        @SerializedName("id_seller")
        val sellerId: Long?,
        @SerializedName("id_item")
        val itemId: Long?,
        @SerializedName("id_purpayitem")
        val purPayItemId: Long?,
        @SerializedName("id_item_category")
        val itemCategoryId: Long?,
        @SerializedName("image")
        val image: String?,
    ) :
        ResponseObject<ProductSellerModel.WithoutDetails> {
        /**
         * Null fields become 0 or "", so the domain model never carries null; a missing id is
         * indistinguishable from a real 0 after mapping.
         */
        override fun toDomain() = ProductSellerModel.WithoutDetails(
            id = id.orDefaultZero(),
            price = price.orZero(),
            itemName = itemName.orEmpty(),
            itemBigThumbUrl = itemBigThumbUrl.orEmpty(),
            sellerId = sellerId.orDefaultZero(),
            itemId = itemId.orDefaultZero(),
            purPayItemId = purPayItemId.orDefaultZero(),
            itemCategoryId = itemCategoryId.orDefaultZero(),
            image = image.orEmpty()
        )
    }

    //******************************  InputDetails Resell ***********************************

    data class InputDetailsResell(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("display_title")
        val attributeTitle: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("is_mandatory")
        val isMandatory: Boolean?,
        @SerializedName("values")
        val values: List<FilterInputDetailsResell>?,
    ) :
        ResponseObject<ProductSellerModel.InputDetailsResell> {
        /**
         * A null isMandatory is treated as optional, and a null values list maps to an empty list
         * rather than failing.
         */
        override fun toDomain() = ProductSellerModel.InputDetailsResell(
            id = id.orDefaultZero(),
            attributeTitle = attributeTitle.orEmpty(),
            name = name.orEmpty(),
            isMandatory = isMandatory ?: false,
            values = values.orEmpty().map { it.toDomain() }
        )

    }

    /**
     * One selectable value for a resell attribute; attributeId ties it back to the owning
     * InputDetailsResell.
     */
    data class FilterInputDetailsResell(
        @SerializedName("attribute_id")
        val attributeId: Long?,
        @SerializedName("display_title")
        val title: String?,
        @SerializedName("id")
        val id: Long?,
    ) :
        ResponseObject<ProductSellerModel.FilterInputDetailsResell> {
        /**
         * Missing ids map to 0 and a missing title to "", so callers must not rely on id being
         * unique when the server omits it.
         */
        override fun toDomain() = ProductSellerModel.FilterInputDetailsResell(
            attributeId = attributeId.orDefaultZero(),
            title = title.orEmpty(),
            id = id.orDefaultZero(),
        )
    }
}

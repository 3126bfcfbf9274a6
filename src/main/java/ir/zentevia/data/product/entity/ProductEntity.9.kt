package ir.zentevia.data.product.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.product.entity.ProductModel

/**
 * Gson fills these fields by the serialized names, not the Kotlin names, so renaming a property is
 * safe but changing an annotation string changes what is read from the response.
 */
data class ProductEntity(
    @SerializedName("code")var code : String,
    @SerializedName("guarantee_item_days")var guaranteeItemDays : Int?,
    @SerializedName("oem_code")var oemCode : String?,
    @SerializedName("item_condition")var conditionValue : Int,
    @SerializedName("price_type")var priceTypeValue : Int,
) {

    data class Attributes(
        @SerializedName("name") var name: String,
        @SerializedName("value") var value: ArrayList<Int>
    ) : ResponseObject<ProductModel.Attributes> {

        /**
         * The value list is handed over as is, so the domain object shares the same list instance.
         */
        override fun toDomain(): ProductModel.Attributes {
            return ProductModel.Attributes(
                name = name,
                value = value
            )
        }
    }

    /**
     * Filter values such as prices and flags are kept as the raw strings the server sent; nothing
     * here parses or checks them.
     */
    data class ViewAllApplicationParameters(
        @SerializedName("catCodes") var catCodes: List<Long>?,
        @SerializedName("searchPhrase") var searchPhrase: String?,
        @SerializedName("includeDescription") var includeDescription: String?,
        @SerializedName("sellerName") var sellerName: String?,
        @SerializedName("minPrice") var minPrice: String?,
        @SerializedName("maxPrice") var maxPrice: String?,
        @SerializedName("isFreeShipping") var isFreeShipping: String?,
        @SerializedName("hasDiscount") var hasDiscount: String?,
        @SerializedName("isCitizen") var isCitizen: String?,
        @SerializedName("categoryType") var categoryType: Int?,
        @SerializedName("attributes") var attributes: List<Attributes>?,
        @SerializedName("itemConditions") var itemConditions: List<Int>?,
        @SerializedName("priceType") var priceType: String?,
        @SerializedName("sort") var sort: String?,
        @SerializedName("isRelated") var isRelated: Boolean?,

    ) : ResponseObject<ProductModel.ViewAllApplicationParameters> {
        override fun toDomain(): ProductModel.ViewAllApplicationParameters {
            return ProductModel.ViewAllApplicationParameters(
                catCodes = catCodes,
                searchPhrase = searchPhrase,
                includeDescription = includeDescription,
                sellerName = sellerName,
                minPrice = minPrice,
                maxPrice = maxPrice,
                isFreeShipping = isFreeShipping,
                hasDiscount = hasDiscount,
                isCitizen = isCitizen,
                categoryType = categoryType,
                attributes = attributes?.map { it.toDomain() } ?: ArrayList(),
                itemConditions = itemConditions,
                priceType = priceType,
                sort = sort,
                isRelated = isRelated
            )
        }
    }

    data class RelatedItems(
        @SerializedName("id") val id: Int,
        @SerializedName("item_list") val itemList: List<ListItem>,
        @SerializedName("view_all_application_parameters") val viewAllApplicationParameters: ViewAllApplicationParameters

    ) : ResponseObject<ProductModel.RelatedItems> {

        /**
         * The item list and parameters are declared non-null, yet Gson can still leave them null
         * when the keys are absent, and then this mapping throws.
         */
        override fun toDomain(): ProductModel.RelatedItems {
            return ProductModel.RelatedItems(
                id = id,
                itemList = itemList.map { it.toDomain() },
                viewAllApplicationParameters = viewAllApplicationParameters.toDomain()
            )
        }
    }
}

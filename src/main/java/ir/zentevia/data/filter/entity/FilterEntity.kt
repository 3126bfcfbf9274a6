package ir.zentevia.data.filter.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.filter.entity.FilterModel

class FilterEntity {

    data class ProductListFilterProperty(
        @SerializedName("id") val id: Long?,
        @SerializedName("display_type_code") val viewType: Int?,
        @SerializedName("display_title") val title: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("is_mandatory") val isMandatory: Boolean?
    ) : ResponseObject<FilterModel.ProductListFilterProperty> {

        /**
         * Example: JSON without is_mandatory and display_title gives isMandatory false and an
         * empty title.
         */
        override fun toDomain(): FilterModel.ProductListFilterProperty {
            return FilterModel.ProductListFilterProperty(
                id ?: 0, viewType ?: 0, title ?: "", name ?: "", isMandatory ?: false
            )
        }

    }

    /**
     * attributeName is the only var here and is read from a camel-case JSON key, unlike the
     * snake-case keys beside it.
     */
    data class ProductListFilterValue(
        @SerializedName("attribute_id") val attributeId: Long?,
        @SerializedName("display_title") val title: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("attributeName") var attributeName: String?
    ) : ResponseObject<FilterModel.ProductListFilterValue> {

        override fun toDomain(): FilterModel.ProductListFilterValue {
            return FilterModel.ProductListFilterValue(
                attributeId ?: 0, title ?: "", id ?: 0, attributeName ?: ""
            )
        }
    }

    /**
     * The JSON key filter_titleen fills the key property, and control_type fills type.
     */
    data class ItemFilterSlider(
        @SerializedName("filter_title") val title: String?,
        @SerializedName("filter_value") val values: List<Value>?,
        @SerializedName("filter_titleen") val key: String?,
        @SerializedName("control_type") val type: Int?
    ) : ResponseObject<FilterModel.ItemFilterSlider> {

        override fun toDomain(): FilterModel.ItemFilterSlider {
            return FilterModel.ItemFilterSlider(
                title ?: "",
                values?.map { it.toDomain() } ?: emptyList(),
                key ?: "",
                type ?: 0
            )
        }

        data class Value(
            @SerializedName("titleData") val title: String?,
            @SerializedName("valueData") val value: String?
        ) : ResponseObject<FilterModel.ItemFilterSlider.Value> {

            /**
             * A missing titleData or valueData becomes an empty string.
             */
            override fun toDomain(): FilterModel.ItemFilterSlider.Value {
                return FilterModel.ItemFilterSlider.Value(title ?: "", value ?: "")
            }
        }
    }
}

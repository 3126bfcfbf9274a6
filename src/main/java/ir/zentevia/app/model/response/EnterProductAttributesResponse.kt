package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * The last two fields have no JSON key and are mutable, holding the chosen value.
 */
data class EnterProductAttributesResponse(
    val id: Long,

    @c("display_title")
    val attributeTitle: String,

    @c("name")
    val name: String,

    @c("is_mandatory")
    val isMandatory: Boolean,

    @c("values")
    val values: List<FilterAttributeValueResponse>,

    var attributeValueId: Long,
    var attributeValueTitle: String
)

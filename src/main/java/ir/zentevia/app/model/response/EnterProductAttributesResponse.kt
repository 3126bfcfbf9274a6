/*
 * Gson-mapped product attribute with its possible values. attributeValueId and attributeValueTitle
 * have no JSON name annotation and are var, so they can be set after parsing.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class EnterProductAttributesResponse(
    val id: Long,

    @SerializedName("display_title")
    val attributeTitle: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("is_mandatory")
    val isMandatory: Boolean,

    @SerializedName("values")
    val values: List<FilterAttributeValueResponse>,

    var attributeValueId: Long,
    var attributeValueTitle: String
)

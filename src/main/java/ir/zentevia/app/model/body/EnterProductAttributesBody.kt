/*
 * Gson request body that assigns attribute values to an item, where each Value pairs an attribute
 * id with the id of its chosen value.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class EnterProductAttributesBody(
    @SerializedName("iditem")
    val itemId: Long,
    @SerializedName("id_purpayitem")
    val purPayItemId: Long,
    @SerializedName("attribute_value")
    val values: List<Value>
) {

    /**
     * The key attribute_value names both the outer list and each entry's value id, at different
     * nesting levels.
     */
    data class Value(
        @SerializedName("attribute_id")
        val attributeId: Long,
        @SerializedName("attribute_value")
        val attributeValueId: Long
    )
}

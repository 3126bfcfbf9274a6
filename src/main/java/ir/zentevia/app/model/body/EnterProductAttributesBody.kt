package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * values may be empty; each entry pairs an attribute with a chosen value id.
 */
data class EnterProductAttributesBody(
    @c("iditem")
    val itemId: Long,
    @c("id_purpayitem")
    val purPayItemId: Long,
    @c("attribute_value")
    val values: List<Value>
) {

    /**
     * attributeValueId is the id of a chosen value, not free text.
     */
    data class Value(
        @c("attribute_id")
        val attributeId: Long,
        @c("attribute_value")
        val attributeValueId: Long
    )
}

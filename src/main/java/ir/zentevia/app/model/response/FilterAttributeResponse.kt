/*
 * Gson-mapped filter attribute. Its viewType, read from display_type_code, is compared against the
 * companion's constants to choose how the attribute is shown.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class FilterAttributeResponse(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("display_type_code")
    val viewType: Int = 0,

    @SerializedName("display_title")
    val title: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("is_mandatory")
    val isMandatory: Boolean = false,

    @SerializedName("order_index")
    val orderIndex: Int = 0
) {
    /**
     * Codes 0 and 1 are for checkbox and radio rows. The 1000-range codes do not overlap them, so
     * all six values stay distinct.
     */
    companion object {
        const val VIEW_TYPE_CHECK_BOX = 0
        const val VIEW_TYPE_RADIO_BUTTON = 1
        const val VIEW_TYPE_ITEM_CONDITION = 1000
        const val VIEW_TYPE_CATEGORY = 1001
        const val VIEW_TYPE_ITEM_PRICE = 1002
        const val VIEW_TYPE_RANGE_PRICE = 1003
    }
}

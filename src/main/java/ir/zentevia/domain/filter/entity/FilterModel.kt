/*
 * Holds filter data shapes: integer view-type codes, a slider filter with title/value options, and
 * a filter property whose values refer back to it through attributeId.
 */
package ir.zentevia.domain.filter.entity

class FilterModel {

    companion object {
        const val VIEW_TYPE_CHECK_BOX = 0
        const val VIEW_TYPE_RADIO_BUTTON = 1

        /**
         * Codes from 1000 up never equal the check-box and radio-button codes 0 and 1.
         */
        const val VIEW_TYPE_ITEM_CONDITION = 1000

        const val VIEW_TYPE_CATEGORY = 1001
        const val VIEW_TYPE_ITEM_PRICE = 1002
        const val VIEW_TYPE_RANGE_PRICE = 1003

    }

    data class ItemFilterSlider(
        val title: String,
        val values: List<Value>,
        val key: String,
        val type: Int
    ) {
        data class Value(
            val title: String,
            val value: String
        )
    }

    data class ProductListFilterProperty(
        val id: Long,
        val viewType: Int = VIEW_TYPE_CHECK_BOX,
        val title: String,
        val name: String,
        val isMandatory: Boolean
    )

    /**
     * attributeName and isSelected are var, so a value can be relabeled or toggled in place;
     * selection starts false.
     */
    data class ProductListFilterValue(
        val attributeId: Long,
        val title: String,
        val id: Long,
        var attributeName: String,
        var isSelected: Boolean = false
    )
}

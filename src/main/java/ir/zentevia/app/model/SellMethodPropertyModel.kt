/*
 * One selectable property group (color, guaranty or size) with its items; the selection starts at
 * index 0.
 */
package ir.zentevia.app.model

import ir.zentevia.app.model.response.SellMethodPropertiesResponse

data class SellMethodPropertyModel(
    val title: String,
    val items: List<SellMethodPropertiesResponse.Item>,
    val type: Type
) {
    var selectedItemPosition: Int = 0

    enum class Type {
        TYPE_COLOR,
        TYPE_GUARANTY,
        TYPE_SIZE
    }
}

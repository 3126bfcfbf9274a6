/*
 * Gson body applying one discount to several items; setId appends to the id_item list, keeping
 * earlier ids and duplicates.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AddDiscountBody(
    @SerializedName("id_item") var ids: MutableList<Long> = mutableListOf(),
    @SerializedName("discount_percent") var percent: Int,
    var duration: Int
) {
    fun setId(vararg id: Long) {
        id.forEach {
            ids.add(it)
        }
    }
}

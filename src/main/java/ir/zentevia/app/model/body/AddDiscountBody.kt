package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

data class AddDiscountBody(
    @c("id_item") var ids: MutableList<Long> = mutableListOf(),
    @c("discount_percent") var percent: Int,
    var duration: Int
) {
    /**
     * Appends each given id to ids in order; duplicates are kept and earlier entries stay.
     */
    fun setId(vararg id: Long) {
        id.forEach {
            ids.add(it)
        }
    }
}

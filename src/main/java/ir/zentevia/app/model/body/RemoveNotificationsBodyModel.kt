/*
 * Gson body that lists notification ids under the key id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class RemoveNotificationsBodyModel {
    @SerializedName("id")
    var ids = listOf<Long>()

    /**
     * Replaces the list instead of appending to it, so a call with no ids leaves it empty.
     */
    fun addIds(vararg id: Long) {
        ids = id.toList()
    }
}

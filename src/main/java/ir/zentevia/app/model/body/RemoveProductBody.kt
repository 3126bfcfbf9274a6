/*
 * Gson body whose vararg ids go straight into the id_item array property.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class RemoveProductBody(vararg ids: Long) {
    @SerializedName("id_item")
    var ids: LongArray = ids
}

/*
 * Base for Gson-parsed product items, adding a selection flag and a creation timestamp; subclasses
 * can override isSelectable.
 */
package ir.zentevia.app.model.response.myEsam

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseMyEsamProductResponse {

    @SerializedName("id")
    var id: Long = 0
        private set
    var isSelected: Boolean = false


    @SerializedName("price")
    var price: Int = 0


    /**
     * Stamped at construction, so Gson-built items record when they were parsed.
     */
    val fetchedTime: Long = System.currentTimeMillis()

    @SerializedName("item_name")
    var itemName: String = ""


    @SerializedName("item_big_thumb_url")
    val itemBigThumbUrl: String = ""

    open fun isSelectable(): Boolean {
        return false
    }

}

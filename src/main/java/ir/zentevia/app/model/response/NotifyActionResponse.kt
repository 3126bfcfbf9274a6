/*
 * Carries a notification action's title, target and item count as an IMultiTypeList entry with
 * type code 1000.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

import ir.zentevia.app.model.IMultiTypeList

data class NotifyActionResponse(val title: String = "",
                                val target: String = "",
                                @SerializedName("items_count") val count: Int = 0
) : IMultiTypeList {
    /**
     * Returns a data-class copy with the same title, target and count.
     */
    override fun doCopy(): IMultiTypeList {
        return copy()
    }

    override val type: Int get() {
        return 1000
    }
}

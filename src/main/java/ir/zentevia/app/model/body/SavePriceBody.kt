/*
 * Gson-mapped JSON payload keyed by draft_id; price defaults to 0, setDefault to true, and the
 * color, guaranty and size ids to null, so callers pass only the values they set.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class SavePriceBody(
    @SerializedName("draft_id") val draftId: Long,
    @SerializedName("count") val count: Int,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("color_id") val colorId: Long? = null,
    @SerializedName("garanty_id") val guarantyId: Long? = null,
    @SerializedName("size_id") val sizeId: Long? = null,
    @SerializedName("set_default") val setDefault: Boolean = true
)

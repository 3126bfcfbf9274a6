package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Price save body; price defaults to 0, setDefault to true, and color, guaranty and size ids
 * default to null.
 */
data class SavePriceBody(
    @c("draft_id") val draftId: Long,
    @c("count") val count: Int,
    @c("price") val price: Int = 0,
    @c("color_id") val colorId: Long? = null,
    @c("garanty_id") val guarantyId: Long? = null,
    @c("size_id") val sizeId: Long? = null,
    @c("set_default") val setDefault: Boolean = true
)

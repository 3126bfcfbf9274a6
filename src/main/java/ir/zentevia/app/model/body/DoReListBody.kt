package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Wraps the items in an object instead of sending a bare list.
 */
class DoReListBody(
    @c("items")
    val items: List<DoReListBodyItem>
)

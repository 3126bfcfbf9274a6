package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * vararg makes items an Array, so callers list the items or spread an array with *.
 */
class UpdateReListBody(
    @c("UpdateFaktorItem") vararg val items: UpdateReListBodyItem
)

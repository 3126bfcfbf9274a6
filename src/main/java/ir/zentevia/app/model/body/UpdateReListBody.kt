/*
 * Because items is a vararg, it is an array, so Gson writes UpdateFaktorItem as a JSON array.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class UpdateReListBody(
    @SerializedName("UpdateFaktorItem") vararg val items: UpdateReListBodyItem
)

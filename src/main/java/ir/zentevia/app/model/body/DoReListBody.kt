/*
 * Gson request body that wraps a list of item entries under the JSON key items.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class DoReListBody(
    @SerializedName("items")
    val items: List<DoReListBodyItem>
)

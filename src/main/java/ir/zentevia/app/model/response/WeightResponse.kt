/*
 * Without SerializedName, Gson fills these fields only from JSON keys named exactly weight and
 * title.
 */
package ir.zentevia.app.model.response

data class WeightResponse(
    val weight: Int = 0,
    val title: String = ""
)

/*
 * Describes a penalty by its price, available charge, level, lock type and description.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields are matched to JSON keys by their property names, and description alone has
 * no default.
 */
data class PenaltyResponse(
    val id: Long = 0,
    val price: Int = 0,
    val availableCharge: Int = 0,
    @SerializedName("penaltylevel")
    val penaltyLevel: Int = 0,
    @SerializedName("locktype")
    val lockType: String = "",
    val description: String,
)

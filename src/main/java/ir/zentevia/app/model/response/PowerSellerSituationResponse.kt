/*
 * Holds a seller's current power-seller level as text: its title, state, description, and guidance
 * toward the next level.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON stays an empty string, or zero for id.
 */
data class PowerSellerSituationResponse(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("how_to_get_next_level")
    val howToGetNextLevel: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("next_level_desc")
    val nextLevelDesc: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("title")
    val title: String = "",
)

/*
 * Favorite flag that Gson reads from the JSON key result.
 */
package ir.zentevia.app.model.response.productItemDetail

import com.google.gson.annotations.SerializedName

data class IsUserFavoriteResponse(
    @SerializedName("result") var isFavorite: Boolean = false
)

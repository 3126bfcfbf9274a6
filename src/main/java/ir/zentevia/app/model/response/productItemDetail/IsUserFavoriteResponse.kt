package ir.zentevia.app.model.response.productItemDetail

import com.google.gson.annotations.SerializedName as c

/**
 * Defaults to false, so an absent "result" key reads as not favorite.
 */
data class IsUserFavoriteResponse(
    @c("result") var isFavorite: Boolean = false
)

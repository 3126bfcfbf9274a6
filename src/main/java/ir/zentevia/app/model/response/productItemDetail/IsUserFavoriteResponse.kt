package ir.zentevia.app.model.response.productItemDetail

import f.a.d.x.c

/**
 * Defaults to false, so an absent "result" key reads as not favorite.
 */
data class IsUserFavoriteResponse(
    @c("result") var isFavorite: Boolean = false
)

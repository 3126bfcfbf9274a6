/*
 * Lists the user's favorite sellers by page and removes one by id, through one FavoriteApi per
 * repo and the token from BaseAuthRepo.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o

import ir.zentevia.app.api.FavoriteApi
import ir.zentevia.app.model.response.FavoriteSellerResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.utility.extension.validate

class FavoriteSellerRepo(token: String) : BaseAuthRepo(token) {
    //region APIs :
    val api = createApi<FavoriteApi>()
    //endregion

    //region API Calls :
    fun favoriteSeller(page: Int): o<ListAPIResponse<FavoriteSellerResponse>> =
        api.getFavoriteSellers(token, page)

    /**
     * The closing lambda returns sellerId itself, so the Long that comes out is the id passed in,
     * not data from the server.
     */
    fun removeFavoriteSeller(sellerId: Long): o<Long> =
        api.removeFavoriteSeller(token, sellerId)
            .validate()
            .N(a.b())
            .C { sellerId }
    //endregion
}

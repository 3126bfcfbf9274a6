/*
 * Lists the user's favorite products by page and removes one by id, through one FavoriteApi per
 * repo and the token from BaseAuthRepo.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o

import ir.zentevia.app.api.FavoriteApi
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.myEsam.FavoriteProductResponse2
import ir.zentevia.app.utility.extension.validate

class FavoriteProductRepo(token: String) : BaseAuthRepo(token) {
    //region APIs :
    val api = createApi<FavoriteApi>()
    //endregion

    //region API Calls :
    fun favoriteProduct(page: Int): o<ListAPIResponse<FavoriteProductResponse2>> =
        api.favoriteProduct(token, page)


    /**
     * The closing lambda returns productId itself, so the Long that comes out is the id passed in,
     * not data from the server.
     */
    fun removeFavoriteProduct(productId: Long): o<Long> =
        api.removeFavoriteProduct(token, productId)
            .validate()
            .N(a.b())
            .C { productId }
    //endregion
}

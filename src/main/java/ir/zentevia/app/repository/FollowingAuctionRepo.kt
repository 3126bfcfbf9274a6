/*
 * Gives token-authenticated access to followed auctions. It lists them by page, and removal
 * validates the response on the IO scheduler, then emits the removed id.
 */
package ir.zentevia.app.repository

import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.api.FavoriteApi
import ir.zentevia.app.utility.extension.validate

class FollowingAuctionRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(FavoriteApi::class.java)

    fun followingAuctions(page: Int) = api.followingAuction(getToken(), page)

    fun removeFollowingAuction(id: Long) =
        api.removeFollowingAuction(getToken(), id).validate().subscribeOn(Schedulers.io()).map { id }

}

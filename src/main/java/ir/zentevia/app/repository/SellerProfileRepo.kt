/*
 * Builds a seller profile by sending three requests on the IO scheduler at once, info and DSR by
 * username and the feedback summary by user id, then zipping their data into one
 * SellerInfoWrapper; it also passes a favorite-seller request straight through.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import ir.zentevia.app.api.FavoriteApi
import ir.zentevia.app.api.SellerInfoApi
import ir.zentevia.app.model.SellerInfoWrapper
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.SellerDsrRersponse
import ir.zentevia.app.model.response.SellerFeedbackSummaryResponse
import ir.zentevia.app.model.response.SellerInfoResponse
import ir.zentevia.app.utility.extension.validate

class SellerProfileRepo : BaseRepo() {

    fun sellerInfo(username: String, sellerUserId: Long): Observable<SellerInfoWrapper> {
        return createApi(SellerInfoApi::class.java).let {
            // Zip emits only after all three sources have emitted, and if any of them errors, the
            // combined stream errors too.
            Observable.zip(
                    it.sellerInfo(username).validate().subscribeOn(Schedulers.io()),
                    it.feedbackSummary(userId = sellerUserId).validate().subscribeOn(Schedulers.io()),
                    it.dsr(username).validate().subscribeOn(Schedulers.io()),
                    Function3 { sellerInfo: BaseAPIResponse<SellerInfoResponse>, feedbackSummary: BaseAPIResponse<List<SellerFeedbackSummaryResponse>>, dsr: BaseAPIResponse<List<SellerDsrRersponse>> ->
                        val result = SellerInfoWrapper()
                        // A null data field makes !! throw here, and zip delivers that to the
                        // subscriber as onError.
                        result.sellerInfo = sellerInfo.data!!
                        result.feedbackSummary = feedbackSummary.data!!
                        result.dsr = dsr.data!!
                        result
                    })
        }
    }

    fun addToFavoriteSeller(token: String, sellerUserId: Long): Observable<BaseAPIResponse<*>> {
        // No scheduler or validate() is applied here, so the caller chooses the thread.
        return createApi(FavoriteApi::class.java).addToFavoriteSeller(token,sellerUserId)
    }

}

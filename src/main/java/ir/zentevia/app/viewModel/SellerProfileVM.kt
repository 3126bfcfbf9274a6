/*
 * Fetches extra seller information and adds sellers to a favorite list. Each call's repository
 * observable is turned by convertObservableToLiveData into a private mutable LiveData that is
 * exposed read-only.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.SellerInfoWrapper
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.repository.SellerProfileRepo

class SellerProfileVM(sellerProfileRepo: SellerProfileRepo) :
    BaseViewModel<SellerProfileRepo>(sellerProfileRepo) {

    /**
     * live data for additional seller info
     */
    private val _sellerInfo = ResponseMutableLiveData<SellerInfoWrapper>()
    val sellerInfo: ResponseLiveData<SellerInfoWrapper> = _sellerInfo
    /**
     * Needs both a username and an auction id, and the result arrives in sellerInfo, not as a
     * return value.
     */
    fun sellerInfo(username: String, auctionId: Long) {
        convertObservableToLiveData(repo.sellerInfo(username, auctionId), _sellerInfo)
    }

    /**
     * add to favorite seller list
     */
    private val _addToFavoriteSeller = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val addToFavoriteSeller: ResponseLiveData<BaseAPIResponse<*>> = _addToFavoriteSeller
    /**
     * The token is passed with each call and is not stored here.
     */
    fun addToFavoriteSeller(token: String, sellerId: Long) {
        convertObservableToLiveData(repo.addToFavoriteSeller(token, sellerId), _addToFavoriteSeller)
    }
}

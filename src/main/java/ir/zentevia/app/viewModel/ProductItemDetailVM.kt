/*
 * Backs a product detail screen by triggering repository requests and exposing each result as
 * read-only response LiveData. Two patterns are mixed. Most methods launch a repository call in
 * viewModelScope, and the result appears in a LiveData the repository itself owns, which this
 * class only re-exposes. The inquery, postPrice, productDetail and removeProduct methods instead
 * pass the repository's return value to convertObservableToLiveData along with a private mutable
 * holder owned here. Observers should subscribe before calling a method, and onCleared ties the
 * repository's own coroutines to this ViewModel's lifetime.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.AddBidBody
import ir.zentevia.app.model.body.AskSellerBody
import ir.zentevia.app.model.body.InqueryBody
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.body.RequestDiscountBody
import ir.zentevia.app.model.response.AskSellerQuestionsResponse
import ir.zentevia.app.model.response.AuctionInfoResponse
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ProductAttributeResponse
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailWrapper
import ir.zentevia.app.repository.ProductItemDetailRepo
import kotlinx.coroutines.launch

class ProductItemDetailVM(repo: ProductItemDetailRepo) : BaseViewModel<ProductItemDetailRepo>(repo) {

    /**
     * Written only through convertObservableToLiveData in productDetail; the public property below
     * is the read-only view of the same object.
     */
    private val _productDetail: ResponseMutableLiveData<ProductItemDetailWrapper> =
        ResponseMutableLiveData()
    val productDetail: ResponseLiveData<ProductItemDetailWrapper> = _productDetail

    /**
     * This and the following repo-backed fields alias the repository's LiveData, so values arrive
     * only after the matching method below calls into the repository; this class never writes to
     * them.
     */
    val auctionInfo: ResponseLiveData<BaseAPIResponse<AuctionInfoResponse>> = repo.auctionInfo

    val addBid: ResponseLiveData<Int> = repo.addBid

    val attributes: ResponseLiveData<BaseAPIResponse<List<ProductAttributeResponse>>> =
        repo.attributes

    val description: ResponseLiveData<BaseAPIResponse<String>> = repo.description

    val askSellerQuestions: ResponseLiveData<BaseAPIResponse<List<AskSellerQuestionsResponse>>> =
        repo.askSellerQuestions

    val askSeller: ResponseLiveData<BaseAPIResponse<out Any>> = repo.askSeller

    val requestDiscount: ResponseLiveData<BaseAPIResponse<out Any>> = repo.requestDiscount

    val requestForPay: ResponseLiveData<BaseAPIResponse<out Any>> = repo.requestForPay

    val addToFav: ResponseLiveData<BaseAPIResponse<out Any>> = repo.addToFav

    val removeFav: ResponseLiveData<BaseAPIResponse<out Any>> = repo.removeFav

    /**
     * Like the next two private holders, it is filled only by the convertObservableToLiveData call
     * in its matching method.
     */
    private val _removeProduct: ResponseMutableLiveData<Long> = ResponseMutableLiveData()
    val removeProduct: ResponseLiveData<Long> = _removeProduct

    private val _postPrice: ResponseMutableLiveData<BaseAPIResponse<Int>> = ResponseMutableLiveData()
    val postPrice: ResponseLiveData<BaseAPIResponse<Int>> = _postPrice

    private val _inquery: ResponseMutableLiveData<BaseAPIResponse<out Any>> = ResponseMutableLiveData()
    val inquery: ResponseLiveData<BaseAPIResponse<out Any>> = _inquery

    override fun onCleared() {
        super.onCleared()
        // Cancelling viewModelScope does not stop work the repository runs in its own scope, so
        // the repository is told to cancel explicitly.
        repo.cancelCoroutine()
    }

    fun addBid(token: String, body: AddBidBody) {
        viewModelScope.launch {
            repo.addBid(token, body)
        }
    }

    /**
     * Either id may be omitted, in which case -100 is passed through to the repository unchanged.
     */
    fun addToFav(token: String, productId: Long = -100, auctionOrFixPriceId: Long = -100) {
        viewModelScope.launch {
            repo.addToFav(token, productId, auctionOrFixPriceId = auctionOrFixPriceId)
        }
    }

    fun askSeller(token: String, body: AskSellerBody) {
        viewModelScope.launch {
            repo.askSeller(token, body)
        }
    }

    fun askSellerQuestions(auctionOrFixPriceId: Long) {
        viewModelScope.launch {
            repo.askSellerQuestions(auctionOrFixPriceId)
        }
    }

    fun attributes(id: Long) {
        viewModelScope.launch {
            repo.attributes(id)
        }
    }

    fun auctionInfo(token: String, auctionOrFixPriceId: Long) {
        viewModelScope.launch {
            repo.auctionInfo(token, auctionOrFixPriceId)
        }
    }

    fun description(id: Long) {
        viewModelScope.launch {
            repo.description(id)
        }
    }

    fun inquery(token: String, body: InqueryBody) {
        // Unlike the launch-based methods, this runs directly on the calling thread without
        // starting a coroutine.
        convertObservableToLiveData(repo.inquery(token, body), _inquery)
    }

    fun postPrice(token: String, id: Long) {
        convertObservableToLiveData(repo.postPrice(token, id), _postPrice)
    }

    /**
     * Arguments are reordered for the repository, which takes accessToken, userId, purPayId, then
     * productId, so a mismatched order here would send ids in the wrong positions.
     */
    fun productDetail(productId: Long, userId: Long? = null, purPayId: Long, accessToken: String? = null) {

        viewModelScope.launch {
            convertObservableToLiveData(repo.productDetail(accessToken, userId, purPayId, productId), _productDetail)
        }
    }

    fun removeFav(token: String, productId: Long) {
        viewModelScope.launch {
            repo.removeFav(token, productId)
        }
    }

    fun removeProduct(token: String, body: RemoveProductBody) {
        // The result is typed Long, unlike the BaseAPIResponse wrappers used by inquery and
        // postPrice.
        convertObservableToLiveData(repo.removeProduct(token, body), _removeProduct)
    }

    fun requestDiscount(token: String, body: RequestDiscountBody) {
        viewModelScope.launch {
            repo.requestDiscount(token, body)
        }
    }

    fun requestForPay(token: String, productId: Long) {
        viewModelScope.launch {
            repo.requestForPay(token, productId)
        }
    }
}

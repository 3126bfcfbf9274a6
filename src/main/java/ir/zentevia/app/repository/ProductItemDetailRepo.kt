/*
 * Fetches product details and runs product actions such as favourites, discount requests,
 * questions and bids against HTTP APIs, and publishes most results through one live-data holder
 * per operation. productDetail builds an RxJava pipeline that zips the detail and similar-products
 * requests into one wrapper. The suspend methods pass each request, its holder and a loading style
 * to sendDataToUI, while addBid drives its holder by hand after fetching the user's IP. A local
 * table of visited products, storing a day number per product, lets canUpdateVisitCount decide
 * whether updateVisitCount should run.
 */
package ir.zentevia.app.repository

import android.app.Application
import android.util.Log

import io.reactivex.functions.BiFunction as b
import io.reactivex.schedulers.Schedulers as a
import io.reactivex.Observable as o

import kotlin.coroutines.CoroutineContext as g_2

import ir.zentevia.app.api.IpApi
import ir.zentevia.app.api.ProductItemDetailApi
import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.database.EsamDatabase
import ir.zentevia.app.database.dao.LatestVisitedProductsDao
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.LastVisitedProductModel
import ir.zentevia.app.model.body.AddBidBody
import ir.zentevia.app.model.body.AskSellerBody
import ir.zentevia.app.model.body.InqueryBody
import ir.zentevia.app.model.body.RemoveProductBody
import ir.zentevia.app.model.body.RequestDiscountBody
import ir.zentevia.app.model.response.AskSellerQuestionsResponse
import ir.zentevia.app.model.response.AuctionInfoResponse
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ProductAttributeResponse
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.model.wrapper.productItemDetail.ProductItemDetailWrapper
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess
import ir.zentevia.app.utility.extension.validate

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope as h0
import kotlinx.coroutines.CompletableJob as t
import kotlinx.coroutines.Dispatchers as v0

class ProductItemDetailRepo(val context: Application) : BaseRepo(), h0 {

    /**
     * Combined into coroutineContext, this single Job is the parent of every coroutine launched in
     * this scope, so cancelling it stops them all.
     */
    private val job: t = Job()

    override val coroutineContext: g_2
        get() = v0.b() + job

    /**
     * Each holder receives the loading, success and error states of one request, so the UI
     * observes each operation separately.
     */
    val auctionInfo: ResponseMutableLiveData<BaseAPIResponse<AuctionInfoResponse>> =
        ResponseMutableLiveData()

    val addBid: ResponseMutableLiveData<Int> = ResponseMutableLiveData()

    val attributes: ResponseMutableLiveData<BaseAPIResponse<List<ProductAttributeResponse>>> =
        ResponseMutableLiveData()

    val description: ResponseMutableLiveData<BaseAPIResponse<String>> = ResponseMutableLiveData()

    val askSellerQuestions: ResponseMutableLiveData<BaseAPIResponse<List<AskSellerQuestionsResponse>>> =
        ResponseMutableLiveData()

    val askSeller: ResponseMutableLiveData<BaseAPIResponse<*>> = ResponseMutableLiveData()
    val requestDiscount: ResponseMutableLiveData<BaseAPIResponse<*>> = ResponseMutableLiveData()
    val requestForPay: ResponseMutableLiveData<BaseAPIResponse<*>> = ResponseMutableLiveData()
    val addToFav: ResponseMutableLiveData<BaseAPIResponse<*>> = ResponseMutableLiveData()
    val removeFav: ResponseMutableLiveData<BaseAPIResponse<*>> = ResponseMutableLiveData()

    private val dao: LatestVisitedProductsDao = EsamDatabase.getInstance(context).latestVisitedProductsDao()

    /**
     * The job is never replaced, so after this runs, coroutines launched later in this scope are
     * cancelled at once.
     */
    fun cancelCoroutine() {
        job.apply {
            if (isActive) job.cancel()
        }
    }

    fun productDetail(
        token: String? = null,
        userId: Long? = null,
        purPayItemId: Long,
        productId: Long
    ): o<ProductItemDetailWrapper> {
        // idPurPayItem is nested inside the userId branch, so it is sent only when a userId is
        // given. With userId 5 and purPayItemId 12 the map holds userId "5" and idPurPayItem 12,
        // but with a null userId it stays empty.
        val map = hashMapOf<String, Any>().apply {
            userId?.let {
                put("userId", it.toString())

                // -100 means no purchase item was given
                if (purPayItemId != -100L)
                    put("idPurPayItem", purPayItemId)
            }
        }

        val api = createApi(ProductItemDetailApi::class.java)
        // zip emits only once both requests have emitted. An error in the detail request fails the
        // whole stream, while the similar-products request cannot fail it.
        return o.zip(
            api.productDetail(productId, map)
                .subscribeOn(a.b())
                .validate(),
            // a failed similar-products call falls back to an empty response
            api.similarProducts(productId, 50)
                .subscribeOn(a.b())
                .validate()
                .onErrorResumeNext(o.just(BaseAPIResponse())),
            b<BaseAPIResponse<ProductItemDetailResponse>, BaseAPIResponse<List<ProductListResponse>>, ProductItemDetailWrapper> { productItemDetail, similar ->
                ProductItemDetailWrapper().apply {
                    // A null data field throws here, and that error goes to the onErrorResumeNext
                    // step below.
                    this.productItemDetail = productItemDetail.data!!
                    // similar keeps its default when the response carries no data, including the
                    // empty fallback response.
                    similar.data?.let {
                        this.similar = it
                    }
                }
            }
        )
            .flatMap(ProductItemDetailRepoProductDetailClosure2(api, token, productId))
            .onErrorResumeNext(ProductItemDetailRepoProductDetailClosure3(this, productId))
    }

    /**
     * These one-line methods differ only in the request, the target holder and the loading style
     * passed to sendDataToUI.
     */
    suspend fun requestDiscount(token: String, body: RequestDiscountBody) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).getRequestDiscount(token, body),
        requestDiscount
    )

    suspend fun requestForPay(token: String, productId: Long) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).getRequestForPay(token, productId),
        requestForPay,
        loading = ResponseLoading.DIALOG
    )

    suspend fun description(productItemId: Long) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).getDescription(productItemId),
        description,
        loading = ResponseLoading.DIALOG
    )

    // -100 marks an id that was not given; without idTas the item is followed by idFa
    suspend fun addToFav(token: String, idTas: Long = -100, idFa: Long = -100) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).let {
            // When idTas is -100 the follow request is sent with idFa, even if idFa is also -100.
            if (idTas != -100L) it.getAddToFav(token, idTas)
            else it.getAddToFollow(token, idFa)
        },
        addToFav,
        loading = ResponseLoading.DIALOG
    )

    suspend fun removeFav(token: String, idFa: Long) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).getRemoveFav(token, idFa),
        removeFav,
        loading = ResponseLoading.TRANSPARENT
    )

    suspend fun askSellerQuestions(productItemId: Long) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).getAskSellerQuestions(productItemId),
        askSellerQuestions
    )

    suspend fun askSeller(token: String, body: AskSellerBody) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).getAskSeller(token, body),
        askSeller,
        loading = ResponseLoading.DIALOG
    )

    suspend fun attributes(productId: Long) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).getAttriubes(productId),
        attributes,
        loading = ResponseLoading.DIALOG
    )

    suspend fun auctionInfo(token: String, productItemId: Long) = sendDataToUI(
        createApi(ProductItemDetailApi::class.java).getAuctionInfo(token, productItemId),
        auctionInfo
    )

    suspend fun addBid(token: String, body: AddBidBody) {
        try {
            // Loading is shown before the IP request, so the UI waits through both network calls.
            addBid.loading(ResponseLoading.TRANSPARENT)

            // the bid is sent together with the user's IP address
            val ipAddress = createApi(IpApi::class.java).getUserIp().await()
            // An IP failure stops here, and no bid is sent.
            if (!ipAddress.isSuccess()) {
                addBid.error(ipAddress.error!!)
                return
            }

            // A null in any of these steps throws, and the catch below reports it as an error.
            body.userIpAddress = ipAddress.a()!!.data!!
            val bid = createApi(ProductItemDetailApi::class.java).getAddBid(token, body).await()
            if (!bid.isSuccess()) {
                addBid.error(bid.error!!, ResponseLoading.TRANSPARENT)
                return
            }

            // On success the holder receives the bid price from the request body, not a value from
            // the server.
            addBid.success(body.price)
        } catch (e: Exception) {
            // Any exception, including failed network awaits, is turned into an error state on
            // addBid.
            createErrorFromException(addBid)
        }
    }

    // days since the epoch
    private fun getCurrentDay(): Long {
        // Integer division truncates toward zero, so a time of 86,399,999 ms is day 0 and
        // 86,400,000 ms is day 1.
        return (System.currentTimeMillis() / 1000 / 60 / 60 / 24)
    }

    /**
     * Unlike removeProduct, this returns the raw API call with no scheduler or validation, so the
     * caller must add both.
     */
    fun inquery(token: String, body: InqueryBody) = createApi(ProductItemDetailApi::class.java)
        .inquery(token, body)

    fun postPrice(token: String, id: Long) = createApi(ProductItemDetailApi::class.java)
        .postPrice(token, id)

    fun removeProduct(token: String, body: RemoveProductBody): o<Long> {
        // The server reply is mapped to a product id by a mapper built from the request body.
        return createApi(SellApi2::class.java).removeProduct(token, body)
            .validate()
            .subscribeOn(a.b())
            .map(ProductItemDetailRepoRemovedProductIdMapper(body))
    }

    // a visit is counted again only after seven days
    internal suspend fun canUpdateVisitCount(productId: Long): Boolean {
        // A product with no stored row always counts as updatable.
        val product = dao.select(productId)
        return product?.let {
            // With a stored day of 19000, day 19006 gives 6 and returns false, while day 19007
            // gives 7 and returns true.
            return (getCurrentDay() - it.time) >= 7
        } ?: true
    }

    internal suspend fun updateVisitCount(id: Long) {
        val product = LastVisitedProductModel().apply {
            productId = id
            time = getCurrentDay()
        }

        // The day is stored before the request, so a failed request still starts a new seven-day
        // window.
        dao.insert(product)
        try {
            createApi(ProductItemDetailApi::class.java).getUpdateVisitCount(id).await()
        } catch (e: Exception) {
            // The failure is only logged and the method returns normally.
            Log.e("VERSION_ONE_TAG", "Error while updating visit count")
        }
    }
}

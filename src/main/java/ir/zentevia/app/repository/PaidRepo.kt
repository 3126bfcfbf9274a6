/*
 * Paid-item operations for the token holder. Most methods return the API Observable unchanged and
 * leave scheduling and response checks to the caller. purchaseInfo is different: it is a suspend
 * function that reports through the purchaserInfo LiveData, moving from loading to either error or
 * success. It makes two requests one after the other, item info and then purchaser messages, and
 * publishes the wrapper only if both succeed.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import ir.zentevia.app.api.SellApi2
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.EnterReceiptBody
import ir.zentevia.app.model.body.NotSendBody
import ir.zentevia.app.model.body.PurchaserMessageBody
import ir.zentevia.app.model.body.RefundPostPriceBody
import ir.zentevia.app.model.body.RequestDeliveryBody
import ir.zentevia.app.model.body.RequestTimeForSendBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.NotSendResasonRespons
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.myEsam.PaidDetailResponse
import ir.zentevia.app.model.response.myEsam.PaidResponse
import ir.zentevia.app.model.wrapper.PurchaseInfoWrapper
import ir.zentevia.app.utility.extension.error
import ir.zentevia.app.utility.extension.isSuccess

class PaidRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(SellApi2::class.java);
    /**
     * purchaseInfo is the only method in this class that writes here.
     */
    val purchaserInfo = ResponseMutableLiveData<PurchaseInfoWrapper>();
    fun paid(page: Int): Observable<ListAPIResponse<PaidResponse>> {
        return api.paid(token, page);
    }

    fun cancelDelivery(id: Long, receipt: String): Observable<BaseAPIResponse<*>> {
        return api.cancelDelivery(token, id, receipt)
    }

    suspend fun purchaseInfo(body: PurchaserMessageBody) {
        try {
            val wrapper = PurchaseInfoWrapper();
            purchaserInfo.loading(ResponseLoading.OPAQUE);
            // Item info is fetched for the first id in purPayItemIds only. An empty list throws,
            // and the catch below reports that as an error.
            val itemInfoResponse = api.paidItemInfo(token, body.purPayItemIds[0].toLong()).await();
            // The early return skips the messages request, so purchaserInfo gets no success value.
            if (!itemInfoResponse.isSuccess()) {
                purchaserInfo.error(itemInfoResponse.error!!);
                return
            }
            val messagesResponse = api.purchaserMessage(token, body).await();
            if (!messagesResponse.isSuccess()) {
                purchaserInfo.error(messagesResponse.error!!);
                return
            }
            // A successful response with a null body or null data throws at !!, which also ends in
            // the catch.
            wrapper.paidItemInfo = itemInfoResponse.body()!!.data!!;
            wrapper.purchaserMessages = messagesResponse.body()!!.data!!;
            purchaserInfo.success(wrapper);
        } catch (e: Exception) {
            // Any exception from either request or from the unwrapping ends here. The exception
            // itself is not passed on.
            createErrorFromException(purchaserInfo);
        }
    }

    fun requestTimeForSend(body: RequestTimeForSendBody): Observable<BaseAPIResponse<*>> {
        return api.requestTimeForSend(token, body)
    }

    fun paidDetail(id: Long): Observable<BaseAPIResponse<List<PaidDetailResponse>>> {
        return api.paidDetail(token, id);
    }


    fun refundPostPrice(body: RefundPostPriceBody): Observable<BaseAPIResponse<*>> {
        return api.refundPostPrice(token, body);
    }

    fun notSendReasons(): Observable<BaseAPIResponse<List<NotSendResasonRespons>>> {
        // This request is sent without the token.
        return api.notSendReason();
    }

    fun notSend(body: NotSendBody): Observable<BaseAPIResponse<*>> {
        return this.api.notSend(token, body);
    }

    fun enterReceipt(body: EnterReceiptBody): Observable<BaseAPIResponse<*>> {
        return api.enterReceipt(token, body);
    }

    fun requestDelivery(body: RequestDeliveryBody): Observable<BaseAPIResponse<String>> {

        return api.requestDelivery(token, body);
    }
}

/*
 * Wraps the dispute endpoints of DisputeApi for a signed-in user: each call builds a fresh
 * DisputeApi through createApi and sends the token kept by BaseAuthRepo. Fifteen suspend methods
 * hand their call's result to sendDataToUI together with one holder field, and each holder is fed
 * by exactly one method, so callers read results from those fields rather than from a return
 * value. disputes and setProductIsReturnedByBuyer skip the holders and give the API result
 * straight back to the caller.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable as o

import ir.zentevia.app.api.DisputeApi
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.ConfirmProductReceivingBody
import ir.zentevia.app.model.body.DisputeAccesptBuyerRequestBody
import ir.zentevia.app.model.body.DisputeReduceAmountBody
import ir.zentevia.app.model.body.DisputeSaveReceiptBody
import ir.zentevia.app.model.body.DisputeSendMessageBody
import ir.zentevia.app.model.body.DisputeSendPhotoBody
import ir.zentevia.app.model.body.ProductIsReturnedByBuyerBody
import ir.zentevia.app.model.body.SolveDisputeBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.myEsam.DisputeChatResponse
import ir.zentevia.app.model.response.myEsam.DisputeDetailResponse
import ir.zentevia.app.model.response.myEsam.DisputeFileResponse
import ir.zentevia.app.model.response.myEsam.DisputeMovieBody
import ir.zentevia.app.model.response.myEsam.DisputeMovieResponse
import ir.zentevia.app.model.response.myEsam.DisputeStatisticsResponse
import ir.zentevia.app.model.response.myEsam.SeeDisputeResponse

/**
 * The token passed here is stored by BaseAuthRepo and read back as token in every request below;
 * nothing in this class assigns it.
 */
class DisputeRepo(token: String) : BaseAuthRepo(token) {

    //region Livedatas :
    val disputeStatistics = ResponseMutableLiveData<BaseAPIResponse<List<DisputeStatisticsResponse>>>()
    val disputeDetail = ResponseMutableLiveData<BaseAPIResponse<DisputeDetailResponse>>()
    /**
     * Holders typed BaseAPIResponse<Any> serve action endpoints whose reply payload is not mapped
     * to a model, while the list-typed ones carry statistics, chat, files and movie links.
     */
    val acceptBuyerRequest = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val confirmProductReceiving = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val saveReceipt = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val referToEsam = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val solve = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val reduceAmount = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val disputeChat = ResponseMutableLiveData<BaseAPIResponse<List<DisputeChatResponse>>>()
    val sendMessage = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val files = ResponseMutableLiveData<BaseAPIResponse<List<DisputeFileResponse>>>()
    val referToEsamBySeller = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val sendPhoto = ResponseMutableLiveData<BaseAPIResponse<Any>>()
    val listMovieLinks = ResponseMutableLiveData<BaseAPIResponse<List<DisputeMovieResponse>>>()
    val sendMovieLink= ResponseMutableLiveData<BaseAPIResponse<Any>>()
    //endregion

    //region API Calls :
    fun disputes(filter: String, page: Int): o<ListAPIResponse<SeeDisputeResponse>> =
        createApi<DisputeApi>().dispute(token, filter, page)

        /**
         * Needs no dispute id; only the token goes with the request.
         */
        suspend fun disputeStatistics() =
        createApi<DisputeApi>()
            .getDisputeStatistics(token)
            .sendDataToUI(disputeStatistics)

    suspend fun disputeDetail(disputeId: Long) =
        createApi<DisputeApi>()
            .getDisputeDetail(token, disputeId)
            .sendDataToUI(disputeDetail)

    /**
     * Unlike the rest, this call and confirmProductReceiving pass null and ResponseLoading.DIALOG
     * to sendDataToUI instead of relying on its defaults.
     */
    suspend fun acceptBuyerRequest(body: DisputeAccesptBuyerRequestBody) =
      createApi<DisputeApi>()
          .getDisputeAcceptBuyerRequest(token, body)
          .sendDataToUI(acceptBuyerRequest,null, ResponseLoading.DIALOG)


    suspend fun confirmProductReceiving(body: ConfirmProductReceivingBody) =
        createApi<DisputeApi>()
            .getConfirmProductReceving(token, body)
            .sendDataToUI(confirmProductReceiving,null, ResponseLoading.DIALOG)

    /**
     * Neither suspend nor tied to a holder: it returns whatever
     * DisputeApi.setProductIsReturnedByBuyer returns, so the caller must consume that result
     * itself.
     */
    fun setProductIsReturnedByBuyer(body: ProductIsReturnedByBuyerBody) =
        createApi<DisputeApi>()
            .setProductIsReturnedByBuyer(token, body)

    suspend fun saveReceipt(body: DisputeSaveReceiptBody) =
        createApi<DisputeApi>()
            .getSaveReceipt(token, body)
            .sendDataToUI(saveReceipt)


    /**
     * referToEsam and referToEsamBySeller both take only a dispute id but call different endpoints
     * and fill separate holders, so a caller must read the holder of the method it actually
     * called.
     */
    suspend fun referToEsam(disputeId: Long) =
        createApi<DisputeApi>()
            .getReferToEsam(token, disputeId)
            .sendDataToUI(referToEsam)

    suspend fun solve(body: SolveDisputeBody) =
        createApi<DisputeApi>()
            .getSolve(token, body)
            .sendDataToUI(solve)


    suspend fun reduceAmount(body: DisputeReduceAmountBody) =
        createApi<DisputeApi>()
            .getReduceAmount(token, body)
            .sendDataToUI(reduceAmount)


    /**
     * Chat messages arrive as a list in disputeChat, but sendMessage below writes its reply to a
     * different holder, so refreshing the chat after sending takes a separate call to this method.
     */
    suspend fun disputeChat(disputeId: Long) =
        createApi<DisputeApi>()
            .getDisputeChat(token, disputeId)
            .sendDataToUI(disputeChat)


    suspend fun sendMessage(body: DisputeSendMessageBody) =
        createApi<DisputeApi>()
            .getSendMessage(token, body)
            .sendDataToUI(sendMessage)


    suspend fun files(disputeId: Long) =
        createApi<DisputeApi>()
            .getDisputeFiles(token, disputeId)
            .sendDataToUI(files)


    suspend fun referToEsamBySeller(disputeId: Long) =
        createApi<DisputeApi>()
            .getReferToEsamBySeller(token, disputeId)
            .sendDataToUI(referToEsamBySeller)

    suspend fun sendPhoto(body: DisputeSendPhotoBody) =
        createApi<DisputeApi>()
            .getSendPhoto(token, body)
            .sendDataToUI(sendPhoto)


    /**
     * Fills listMovieLinks, while senMovieLinks below writes to sendMovieLink; the two methods
     * share no holder.
     */
    suspend fun getMovieLinks(disputeId: Long) =
        createApi<DisputeApi>()
            .getDisputeMovieLinks(token, disputeId)

            .sendDataToUI(listMovieLinks)


    suspend fun senMovieLinks(body: DisputeMovieBody) =
        createApi<DisputeApi>()
            .sendDisputeMovieLinks(token, body)


            .sendDataToUI(sendMovieLink)



    //endregion
}

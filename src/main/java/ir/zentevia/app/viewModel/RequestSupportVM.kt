/*
 * Backs a support screen with two independent request flows that share one pattern. Each
 * repository call's stream is routed by convertObservableToLiveData into a private mutable holder,
 * which observers see read-only. The product list is requested with a default body as soon as the
 * view model is built.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.GetSupportProductBody
import ir.zentevia.app.model.body.SendSupportRequestBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.wrapper.SupportProductWrapper
import ir.zentevia.app.repository.RequestSupportRepo

class RequestSupportVM(repo: RequestSupportRepo) : BaseViewModel<RequestSupportRepo>(repo) {

    private val _supportProduct2: ResponseMutableLiveData<List<SupportProductWrapper>> = ResponseMutableLiveData()
    val supportProduct2: ResponseLiveData<List<SupportProductWrapper>> = _supportProduct2.asReadOnly()

    /**
     * Initializers run in declaration order, so this block runs before _sendSupportRequest is
     * assigned and must touch only _supportProduct2.
     */
    init {
        supportProduct2(GetSupportProductBody())
    }

    fun supportProduct2(body: GetSupportProductBody) {
        repo.supportProduct2(body).convertObservableToLiveData(_supportProduct2)
    }

    private val _sendSupportRequest: ResponseMutableLiveData<BaseAPIResponse<Any?>> = ResponseMutableLiveData()
    val sendSupportRequest: ResponseLiveData<BaseAPIResponse<Any?>> = _sendSupportRequest.asReadOnly()

    /**
     * Sending a request does not reload supportProduct2.
     */
    fun sendSupportRequest(body: SendSupportRequestBody) {
        repo.sendSupportRequest(body).convertObservableToLiveData(_sendSupportRequest)
    }


}

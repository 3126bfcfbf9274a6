/*
 * Sends a product report and exposes its outcome. reportProduct passes the token and body to the
 * repository, and convertObservableToLiveData routes the result into the private holder that
 * observers read through reportProduct.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.ReportProductBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.repository.ReportProductRepo

class ReportProductVM(repo: ReportProductRepo) : BaseViewModel<ReportProductRepo>(repo) {
    private val _reportProduct: ResponseMutableLiveData<BaseAPIResponse<Any?>> = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    val reportProduct: ResponseLiveData<BaseAPIResponse<Any?>> = _reportProduct

    /**
     * Each call starts a new request, and every call writes to the same _reportProduct holder.
     */
    fun reportProduct(token: String, body: ReportProductBody) {
        repo.reportProduct(token, body)
                .convertObservableToLiveData(_reportProduct)
    }

}

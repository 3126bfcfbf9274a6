/*
 * Loads the issue types as soon as the view model is created and sends an issue report on request,
 * publishing each repository result on its own response holder through
 * convertObservableToLiveData.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.ReportIssueBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ReportIssueTypeResponse
import ir.zentevia.app.repository.ReportIssueRepo

class ReportIssueVM(
    repo: ReportIssueRepo
) : BaseViewModel<ReportIssueRepo>(repo) {

    private val _types = ResponseMutableLiveData<BaseAPIResponse<List<ReportIssueTypeResponse>>>()
    val types: ResponseLiveData<BaseAPIResponse<List<ReportIssueTypeResponse>>> get() = _types

    private val _send = ResponseMutableLiveData<BaseAPIResponse<*>>()
    val send: ResponseLiveData<BaseAPIResponse<*>> get() = _send

    init {
        types()
    }

    fun send(body: ReportIssueBody) {
        convertObservableToLiveData(repo.send(body), _send)
    }

    /**
     * Also called from init, and calling it again requests the types anew into the same holder.
     */
    fun types() {
        convertObservableToLiveData(repo.types(), _types)
    }

}

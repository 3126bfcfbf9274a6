/*
 * Drives one support conversation: loading its info by ticket id, sending a comment and submitting
 * a rating. Each action forwards to the repo and feeds its own ResponseLiveData. The view
 * therefore watches info, sendComment and rate separately, and nothing is loaded until info is
 * called.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.RateSupportBody
import ir.zentevia.app.model.body.SendCommentSupportBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.wrapper.SupportConversationWrapper
import ir.zentevia.app.repository.SupportConversationRepo

class SupportConversationVM(repo: SupportConversationRepo) :
    BaseViewModel<SupportConversationRepo>(repo) {

    private val _info = ResponseMutableLiveData<SupportConversationWrapper>()
    val info: ResponseLiveData<SupportConversationWrapper> = _info

    private val _sendComment = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    val sendComment: ResponseLiveData<BaseAPIResponse<Any?>> = _sendComment

    private val _rate = ResponseMutableLiveData<BaseAPIResponse<Any?>>()
    val rate: ResponseLiveData<BaseAPIResponse<Any?>> = _rate

    fun info(ticketId: Long) {
        convertObservableToLiveData(repo.getInfo(ticketId), _info)
    }

    /**
     * Does not reload info; to show the new comment, the screen must call info again.
     */
    fun sendComment(sendCommentSupportBody: SendCommentSupportBody) {
        convertObservableToLiveData(repo.sendComment(sendCommentSupportBody), _sendComment)
    }

    fun rate(body: RateSupportBody) {
        convertObservableToLiveData(repo.rateSupport(body), _rate)
    }

}

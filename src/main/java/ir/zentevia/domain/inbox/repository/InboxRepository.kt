/*
 * Declares the inbox data contract that every inbox use case in this package delegates to. Each
 * operation returns an RxJava Single wrapping a ResultState.
 */
package ir.zentevia.domain.inbox.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.inbox.entity.InboxModel

interface InboxRepository {
    fun sendMessage(body: InboxModel.BodyMessageWrapper): Single<ResultState<String>>
    fun replyMessage(body: InboxModel.BodyReply): Single<ResultState<String>>
    fun removeMessageFromInbox(body: InboxModel.BodyRemoveMsg): Single<ResultState<List<Long>>>
    /**
     * Keyed by a message id, whereas the inbox list below is requested by page number.
     */
    fun getListMessages(messageId: Long): Single<ResultState<ArrayList<InboxModel.ItemMessageThread>>>
    fun getListInboxMessages(pageNumber: Int): Single<ResultState<ArrayList<InboxModel.ItemListMessage>>>
}

/*
 * Sends a reply by forwarding the InboxModel.BodyReply straight to InboxRepository.replyMessage.
 * The use case adds no checks of its own, and the returned Single is the repository's.
 */
package ir.zentevia.domain.inbox.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.domain.inbox.repository.InboxRepository
import javax.inject.Inject

class ReplyMessageUseCase @Inject constructor(
    private val repository: InboxRepository
) : SingleUseCase<InboxModel.BodyReply, ResultState<String>> {
    override fun invoke(params: InboxModel.BodyReply): Single<ResultState<String>> =
        repository.replyMessage(params)
}

/*
 * Sends a new message by forwarding the InboxModel.BodyMessageWrapper to
 * InboxRepository.sendMessage. It returns that Single of ResultState<String> with no extra step.
 */
package ir.zentevia.domain.inbox.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.domain.inbox.repository.InboxRepository
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val repository: InboxRepository
) : SingleUseCase<InboxModel.BodyMessageWrapper, ResultState<String>> {
    override fun invoke(params: InboxModel.BodyMessageWrapper): Single<ResultState<String>> =
        repository.sendMessage(params)
}

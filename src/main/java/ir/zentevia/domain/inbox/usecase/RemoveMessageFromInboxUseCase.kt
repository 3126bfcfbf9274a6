/*
 * Removes inbox messages described by an InboxModel.BodyRemoveMsg. It passes the body to the
 * repository unchanged and returns its Single, whose result carries a list of Long values.
 */
package ir.zentevia.domain.inbox.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.domain.inbox.repository.InboxRepository
import javax.inject.Inject

class RemoveMessageFromInboxUseCase @Inject constructor(
    private val repository: InboxRepository
) : SingleUseCase<InboxModel.BodyRemoveMsg, ResultState<List<Long>>> {
    override fun invoke(params: InboxModel.BodyRemoveMsg): Single<ResultState<List<Long>>> =
        repository.removeMessageFromInbox(
            params
        )
}

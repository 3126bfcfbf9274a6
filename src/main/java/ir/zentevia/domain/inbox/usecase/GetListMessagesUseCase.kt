/*
 * Loads the message thread for one message id. It passes the id from its inline parameter to
 * InboxRepository.getListMessages and returns that Single as is.
 */
package ir.zentevia.domain.inbox.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.domain.inbox.repository.InboxRepository
import javax.inject.Inject

class GetListMessagesUseCase @Inject constructor(
    private val repository: InboxRepository
) : SingleUseCase<GetListMessagesUseCaseParams, ResultState<ArrayList<InboxModel.ItemMessageThread>>> {
    /**
     * The Single is not mapped here, so its values and errors are exactly the repository's.
     */
    override fun invoke(params: GetListMessagesUseCaseParams): Single<ResultState<ArrayList<InboxModel.ItemMessageThread>>> =
        repository.getListMessages(params.id)
}

/*
 * Fetches one page of the inbox list. It unwraps the page number from its inline parameter, hands
 * it to InboxRepository.getListInboxMessages, and returns the repository's Single unchanged.
 */
package ir.zentevia.domain.inbox.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.domain.inbox.repository.InboxRepository
import javax.inject.Inject

/**
 * The JSR-330 injector supplies the repository, so the implementation used depends on its
 * bindings.
 */
class GetListInboxMessagesUseCase @Inject constructor(
    private val repository: InboxRepository
) : SingleUseCase<GetListInboxMessagesUseCaseParams, ResultState<ArrayList<InboxModel.ItemListMessage>>> {
    override fun invoke(params: GetListInboxMessagesUseCaseParams): Single<ResultState<ArrayList<InboxModel.ItemListMessage>>> =
        repository.getListInboxMessages(params.pageNumber)
}

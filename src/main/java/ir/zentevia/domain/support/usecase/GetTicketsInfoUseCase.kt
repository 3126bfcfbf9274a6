/*
 * Loads a support ticket's conversation: invoke passes the ticket id to
 * SupportRepository.getTicketsInfo and returns that Single of ResultState<ConversationWrapper>
 * without change.
 */
package ir.zentevia.domain.support.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.domain.support.repository.SupportRepository
import javax.inject.Inject

class GetTicketsInfoUseCase @Inject constructor(private val supportRepository: SupportRepository) :
    SingleUseCase<GetTicketsInfoUseCaseParams, ResultState<SupportModel.ConversationWrapper>> {
    override operator fun invoke(params: GetTicketsInfoUseCaseParams): Single<ResultState<SupportModel.ConversationWrapper>> {
        // The repository takes a raw Long, so the id is unwrapped from the value-class parameter
        // here.
        return supportRepository.getTicketsInfo(params.id)
    }
}

/*
 * Posts a chat message on a dispute by passing BodyChat straight to sendDisputeMessage on the
 * repository.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class SendDisputeMessageUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodyChat, ResultState<String>> {
    override fun invoke(
        params: DisputeModel.BodyChat,
    ): Single<ResultState<String>> {
        // Returns the repository's Single as is; the caller handles threading and errors.
        return repository.sendDisputeMessage(params)
    }
}

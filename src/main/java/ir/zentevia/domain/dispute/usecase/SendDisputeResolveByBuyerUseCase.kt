/*
 * Sends the buyer's resolution of a dispute by passing BodyResolve on to the repository's
 * sendDisputeResolveByBuyer.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class SendDisputeResolveByBuyerUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodyResolve, ResultState<String>> {
    override fun invoke(
        params: DisputeModel.BodyResolve,
    ): Single<ResultState<String>> {
        // The Single is returned without mapping, so any error goes straight to the subscriber.
        return repository.sendDisputeResolveByBuyer(params)
    }
}

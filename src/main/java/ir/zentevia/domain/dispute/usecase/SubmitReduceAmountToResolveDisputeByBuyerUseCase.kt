/*
 * Wraps the buyer's reduce-amount request for settling a dispute as a use case. The
 * BodyReduceAmount body goes straight to DisputeRepository, and the resulting Single of
 * ResultState<String> is returned without any transformation.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class SubmitReduceAmountToResolveDisputeByBuyerUseCase
@Inject
constructor(private val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodyReduceAmount, ResultState<String>> {
    // Any checks on the amount inside the body are left to the repository.
    override fun invoke(params: DisputeModel.BodyReduceAmount): Single<ResultState<String>> {
        return repository.submitReduceAmountToResolveDisputeByBuyer(params)
    }
}

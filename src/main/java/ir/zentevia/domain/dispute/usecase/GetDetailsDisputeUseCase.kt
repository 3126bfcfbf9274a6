/*
 * Loads one dispute's details by unwrapping the id from its params value class and passing it to
 * the repository.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class GetDetailsDisputeUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<GetDetailsDisputeUseCaseParams, ResultState<DisputeModel.ItemDetail>> {
    override fun invoke(
        params: GetDetailsDisputeUseCaseParams,
    ): Single<ResultState<DisputeModel.ItemDetail>> {
        // The Single is not mapped or scheduled here; an error reaches the subscriber unchanged.
        return repository.getDetailsDispute(params.id)
    }
}

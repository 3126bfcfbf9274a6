/*
 * Exposes the repository's dispute statistics list through the SingleUseCase interface, so callers
 * can invoke it the same way as the other use cases.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListDisputeStatisticsUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<GetListDisputeStatisticsUseCaseParams, ResultState<ArrayList<DisputeModel.ItemStatistics>>> {
    override fun invoke(
        params: GetListDisputeStatisticsUseCaseParams,
    ): Single<ResultState<ArrayList<DisputeModel.ItemStatistics>>> {
        // The repository read takes no arguments, and its Single is returned as is to the
        // subscriber.
        return repository.getListDisputeStatistics()
    }
}

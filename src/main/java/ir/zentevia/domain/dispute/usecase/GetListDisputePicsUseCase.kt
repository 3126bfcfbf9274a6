/*
 * Fetches a dispute's picture list. It unwraps the Long id from GetListDisputePicsUseCaseParams
 * and forwards it to the repository.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListDisputePicsUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<GetListDisputePicsUseCaseParams, ResultState<ArrayList<DisputeModel.ItemPic>>> {
    override fun invoke(
        params: GetListDisputePicsUseCaseParams,
    ): Single<ResultState<ArrayList<DisputeModel.ItemPic>>> {
        // Adds no mapping or scheduling, so the caller chooses the threads it subscribes on.
        return repository.getListDisputePics(params.id)
    }
}

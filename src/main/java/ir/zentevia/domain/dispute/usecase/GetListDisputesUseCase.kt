/*
 * Lists disputes by passing a DisputeModel.BodyList straight through to the repository. Nothing is
 * done to the body or the result in between.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListDisputesUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodyList, ResultState<ArrayList<DisputeModel.ItemList>>> {
    override fun invoke(
        params: DisputeModel.BodyList,
    ): Single<ResultState<ArrayList<DisputeModel.ItemList>>> {
        // Whatever filtering the body describes is applied by the repository, not by this use
        // case.
        return repository.getListDisputes(params)
    }
}

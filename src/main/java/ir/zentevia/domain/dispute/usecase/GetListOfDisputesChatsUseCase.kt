/*
 * Loads the chat messages of one dispute. It unwraps the Long id from its params value class and
 * calls getListOfDisputesChats with it.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListOfDisputesChatsUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<GetListOfDisputesChatsUseCaseParams, ResultState<ArrayList<DisputeModel.ItemChat>>> {
    override fun invoke(
        params: GetListOfDisputesChatsUseCaseParams,
    ): Single<ResultState<ArrayList<DisputeModel.ItemChat>>> {
        // The repository's Single is passed back unchanged, so any error reaches the subscriber
        // directly.
        return repository.getListOfDisputesChats(params.id)
    }
}

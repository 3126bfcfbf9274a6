/*
 * Fetches the list of movie links for a dispute. It takes the id out of its params wrapper and
 * hands it to getListDisputeMovieLinks.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListDisputeMovieLinksUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<GetListDisputeMovieLinksUseCaseParams, ResultState<ArrayList<DisputeModel.ItemMovie>>> {
    override fun invoke(
        params: GetListDisputeMovieLinksUseCaseParams,
    ): Single<ResultState<ArrayList<DisputeModel.ItemMovie>>> {
        // params.id fills the repository's disputeId argument; the repository's Single is returned
        // without transformation.
        return repository.getListDisputeMovieLinks(params.id)
    }
}

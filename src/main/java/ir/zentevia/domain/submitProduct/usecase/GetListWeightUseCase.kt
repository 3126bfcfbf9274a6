/*
 * Fetches the weight list for a category by forwarding the wrapped category id to
 * SubmitProductRepository.getListWeight and returning its Single unchanged.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetListWeightUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<GetListWeightUseCaseParams, ResultState<ArrayList<SubmitProductModel.Weight>>> {
    /**
     * Only catId is unwrapped here; no mapping, scheduling or error handling is added, so callers
     * get the repository's ResultState as is.
     */
    override fun invoke(params: GetListWeightUseCaseParams): Single<ResultState<ArrayList<SubmitProductModel.Weight>>> {
        return repository.getListWeight(params.catId)
    }
}

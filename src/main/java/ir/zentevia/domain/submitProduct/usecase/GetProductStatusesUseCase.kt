/*
 * Fetches product statuses for a category: the wrapped catId goes to
 * SubmitProductRepository.getProductStatuses and that Single is returned as is.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetProductStatusesUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<GetProductStatusesUseCaseParams, ResultState<ArrayList<SubmitProductModel.ProductStatus>>> {
    /**
     * Adds no mapping, scheduling or error handling, so threading and failures come entirely from
     * the repository's Single.
     */
    override fun invoke(params: GetProductStatusesUseCaseParams): Single<ResultState<ArrayList<SubmitProductModel.ProductStatus>>> {
        return repository.getProductStatuses(params.catId)
    }
}

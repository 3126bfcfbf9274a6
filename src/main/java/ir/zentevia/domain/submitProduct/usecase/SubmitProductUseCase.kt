/*
 * Submits a product: the BodySubmitItem request is handed to SubmitProductRepository.submitItem,
 * and its Single of a SubmitItem result is returned unchanged.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class SubmitProductUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<SubmitProductModel.BodySubmitItem, ResultState<SubmitProductModel.SubmitItem>> {
    /**
     * Nothing here validates the body; it reaches the repository exactly as the caller built it.
     */
    override fun invoke(params: SubmitProductModel.BodySubmitItem): Single<ResultState<SubmitProductModel.SubmitItem>> {
        return repository.submitItem(params)
    }
}

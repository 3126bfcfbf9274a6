/*
 * Saves a product as a draft by passing an untyped key-value body to
 * SubmitProductRepository.submitToDraft and returning its Single unchanged.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class SubmitToDraftUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<SubmitToDraftUseCaseParams, ResultState<SubmitProductModel.SubmitToDraft>> {
    /**
     * The HashMap is forwarded without checking its keys or value types, so any shape errors
     * surface only from the repository.
     */
    override fun invoke(params: SubmitToDraftUseCaseParams): Single<ResultState<SubmitProductModel.SubmitToDraft>> {
        return repository.submitToDraft(params.body)
    }
}

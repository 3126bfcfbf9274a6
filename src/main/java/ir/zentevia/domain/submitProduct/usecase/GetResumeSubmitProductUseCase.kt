/*
 * Requests a resume item: the BodyResume request model is passed whole to
 * SubmitProductRepository.getResumeItem, and its Single is returned unchanged.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetResumeSubmitProductUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<SubmitProductModel.BodyResume, ResultState<SubmitProductModel.ResumeItemWrapper>> {
    /**
     * Unlike the id-based use cases here, params is the request body itself, so nothing is
     * unwrapped before delegating.
     */
    override fun invoke(params: SubmitProductModel.BodyResume): Single<ResultState<SubmitProductModel.ResumeItemWrapper>> {
        return repository.getResumeItem(params)
    }
}

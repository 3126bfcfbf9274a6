/*
 * Exposes the values of a product attribute as an injectable use case, keyed by attribute id and
 * yielding FilterAttributeValue entries.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetListProductAttributeValuesUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<GetListProductAttributeValuesUseCaseParams, ResultState<ArrayList<SubmitProductModel.FilterAttributeValue>>> {
    /**
     * Unwraps attributeId and forwards it to getListAttributeValues; the value class wrapper keeps
     * this id apart at the call site from the item and category ids other use cases take.
     */
    override fun invoke(params: GetListProductAttributeValuesUseCaseParams): Single<ResultState<ArrayList<SubmitProductModel.FilterAttributeValue>>> {
        return repository.getListAttributeValues(params.attributeId)
    }
}

/*
 * Exposes the available shipping methods as an injectable use case producing ShippingMethods
 * entries.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetListShippingMethodsUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<GetListShippingMethodsUseCaseParams, ResultState<ArrayList<SubmitProductModel.ShippingMethods>>> {
    /**
     * Calls getListShippingMethods, which takes no arguments, and returns its Single unchanged;
     * any empty list or error state from the repository passes straight through.
     */
    override fun invoke(params: GetListShippingMethodsUseCaseParams): Single<ResultState<ArrayList<SubmitProductModel.ShippingMethods>>> {
        return repository.getListShippingMethods()
    }
}

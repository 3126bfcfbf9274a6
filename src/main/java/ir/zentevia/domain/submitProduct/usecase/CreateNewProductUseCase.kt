/*
 * Exposes item creation as an injectable use case that maps a BodyCreateNewItem to a
 * CreateNewItemWrapper result.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class CreateNewProductUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<SubmitProductModel.BodyCreateNewItem, ResultState<SubmitProductModel.CreateNewItemWrapper>> {
    /**
     * Forwards to createNewItem unchanged, so subscribing twice to the returned Single runs
     * whatever work the repository performs twice.
     */
    override fun invoke(params: SubmitProductModel.BodyCreateNewItem): Single<ResultState<SubmitProductModel.CreateNewItemWrapper>> {
        return repository.createNewItem(params)
    }
}

/*
 * Applies a seller discount to a product by passing the DiscountSellerModel.BodySubmit to
 * DiscountRepository and returning its Single of ResultState<String> as is.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import javax.inject.Inject

class SubmitSellerDiscountToProductUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<DiscountSellerModel.BodySubmit, ResultState<String>> {
    /**
     * The full body is sent here, while RemoveSellerDiscountFromProductUseCase takes only a
     * product id.
     */
    override fun invoke(params: DiscountSellerModel.BodySubmit): Single<ResultState<String>> {
        return repository.submitSellerDiscountToProduct(params)
    }

}

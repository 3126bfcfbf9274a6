/*
 * Retrieves the attribute list of one product by passing its wrapped product id to the repository
 * and returning that Single.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class GetListProductAttributeUseCase @Inject constructor(
    private val repository: ProductRepository
) : SingleUseCase<GetListProductAttributeUseCaseParams, ResultState<ArrayList<ProductModel.Attribute>>> {

    /**
     * The productId is unwrapped here, and the Single, with whatever ResultState the repository
     * produces, passes straight through.
     */
    override fun invoke(params: GetListProductAttributeUseCaseParams): Single<ResultState<ArrayList<ProductModel.Attribute>>> =
        repository.getListProductAttribute(params.productId)

}

/*
 * Lists products using a free-form string map of query parameters that goes straight to the
 * repository.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class GetListProductUseCase @Inject constructor(
    private val repository: ProductRepository
) : SingleUseCase<HashMap<String, String>, ResultState<ArrayList<ProductModel.ListItem>>> {

    /**
     * The HashMap is passed on unchanged, so its keys and values must already be in the form the
     * repository expects.
     */
    override fun invoke(params: HashMap<String, String>): Single<ResultState<ArrayList<ProductModel.ListItem>>> =
        repository.getListProduct(params)

}

/*
 * Loads similar products for a product id and returns the repository's Single of ListItem results
 * unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class GetListSimilarProductUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<Long, ResultState<ArrayList<ProductModel.ListItem>>> {
    override operator fun invoke(params: Long): Single<ResultState<ArrayList<ProductModel.ListItem>>> {
        // The id is a raw Long with no value-class wrapper, so any Long value type-checks here.
        return repository.getListSimilarProducts(params)
    }
}

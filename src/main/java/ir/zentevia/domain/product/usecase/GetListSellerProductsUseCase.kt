/*
 * Loads a seller's products from a BodySellerItem and returns the repository's Single of
 * ItemSeller lists unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class GetListSellerProductsUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<ProductSellerModel.BodySellerItem, ResultState<ArrayList<ProductSellerModel.ItemSeller>>> {
    override operator fun invoke(params: ProductSellerModel.BodySellerItem): Single<ResultState<ArrayList<ProductSellerModel.ItemSeller>>> {
        // The successful-sell and unsuccessful-sell use cases also emit ItemSeller lists, so
        // changes to that model affect all three.
        return repository.getListSellerProducts(body = params)
    }
}

/*
 * Loads unsuccessful-sell products by passing a BodyPagingWithFilter to the repository and
 * returning its Single unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class GetListUnSuccessfulSellProductsUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<ProductSellerModel.BodyPagingWithFilter, ResultState<ArrayList<ProductSellerModel.ItemSeller>>> {
    override operator fun invoke(params: ProductSellerModel.BodyPagingWithFilter): Single<ResultState<ArrayList<ProductSellerModel.ItemSeller>>> {
        // This matches the successful-sell use case in input and output types; only the repository
        // method called differs.
        return repository.getListUnSuccessfulSellProducts(body = params)
    }
}

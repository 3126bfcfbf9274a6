/*
 * Loads the items ready to sell by passing the caller's BodyPagingWithFilter to the repository
 * unchanged and returning its Single of ReadyItem results.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class GetListReadyProductsToSellUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<ProductSellerModel.BodyPagingWithFilter, ResultState<ArrayList<ProductSellerModel.ItemReady>>> {
    override operator fun invoke(params: ProductSellerModel.BodyPagingWithFilter): Single<ResultState<ArrayList<ProductSellerModel.ItemReady>>> {
        // This body type also drives the successful-sell and unsuccessful-sell use cases, so a
        // change to it affects all three.
        return repository.getListReadyProductsToSell(body = params)
    }
}

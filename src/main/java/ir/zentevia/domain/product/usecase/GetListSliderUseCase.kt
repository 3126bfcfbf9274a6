/*
 * Loads slider items by passing the caller's BodyListSlider to the repository and returning its
 * Single unchanged.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class GetListSliderUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<ProductModel.BodyListSlider, ResultState<ArrayList<ProductModel.ItemListSlider>>> {
    override operator fun invoke(params: ProductModel.BodyListSlider): Single<ResultState<ArrayList<ProductModel.ItemListSlider>>> {
        // The body is passed by position, so the repository method must keep it as its first and
        // only argument.
        return repository.getListSlider(params)
    }
}

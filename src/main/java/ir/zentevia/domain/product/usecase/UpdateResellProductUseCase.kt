/*
 * Sends a resell update body to the product repository and returns its Single unchanged. On
 * success the result holds an ArrayList of ProductSellerModel.ItemResell.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class UpdateResellProductUseCase @Inject constructor(private val productRepository: ProductRepository) :
    SingleUseCase<ProductSellerModel.BodyUpdateResell, ResultState<ArrayList<ProductSellerModel.ItemResell>>> {


    /**
     * Being an operator, this can be called directly as useCase(body), and the list comes straight
     * from the repository.
     */
    override operator fun invoke(params: ProductSellerModel.BodyUpdateResell): Single<ResultState<ArrayList<ProductSellerModel.ItemResell>>> {
        return productRepository.updateResellProduct(params)
    }
}

/*
 * Loads one page of the seller's discounted products. The page number is unpacked from the params
 * and passed to the repository, whose Single of seller items is returned unchanged. This code adds
 * no bounds check on the page number.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListDiscountProductsSellerUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<GetListDiscountProductsSellerUseCaseParams, ResultState<ArrayList<DiscountSellerModel.ItemSeller>>> {
    override fun invoke(params: GetListDiscountProductsSellerUseCaseParams): Single<ResultState<ArrayList<DiscountSellerModel.ItemSeller>>> {
        return repository.getListDiscountProductsSeller(params.pageNumber)
    }
}

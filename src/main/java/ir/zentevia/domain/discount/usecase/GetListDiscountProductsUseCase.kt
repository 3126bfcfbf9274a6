/*
 * Loads one page of discounted products by unpacking the page number and calling the discount
 * repository, then returns its Single as it is. Unlike the seller variant, the items here are
 * DiscountModel.Item rather than DiscountSellerModel.ItemSeller.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListDiscountProductsUseCase @Inject constructor(
    private val repository: DiscountRepository
) :  SingleUseCase<GetListDiscountProductsUseCaseParams, ResultState<ArrayList<DiscountModel.Item>>> {
    override fun invoke(params: GetListDiscountProductsUseCaseParams): Single<ResultState<ArrayList<DiscountModel.Item>>> {
        return repository.getListDiscountProducts(params.pageNumber)
    }
}

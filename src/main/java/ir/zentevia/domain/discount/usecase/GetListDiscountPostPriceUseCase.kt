/*
 * Fetches the list of post-price discounts from the discount repository. The repository call takes
 * no paging or filter argument and returns the list in one Single result, which is passed back
 * unchanged.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListDiscountPostPriceUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<GetListDiscountPostPriceUseCaseParams, ResultState<ArrayList<DiscountSellerModel.DiscountPostPrice>>> {
    override fun invoke(params: GetListDiscountPostPriceUseCaseParams): Single<ResultState<ArrayList<DiscountSellerModel.DiscountPostPrice>>> {
        return repository.getListDiscountPostPrice()
    }
}

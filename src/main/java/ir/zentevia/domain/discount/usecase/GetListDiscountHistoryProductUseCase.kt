/*
 * Loads the discount history of one product. The product id is unpacked from the params wrapper
 * and passed as the repository's named argument id. The repository's Single, holding a list of
 * history items, is returned without change.
 */
package ir.zentevia.domain.discount.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.domain.discount.repository.DiscountRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListDiscountHistoryProductUseCase @Inject constructor(
    private val repository: DiscountRepository
) : SingleUseCase<GetListDiscountHistoryProductUseCaseParams, ResultState<ArrayList<DiscountSellerModel.ItemHistory>>> {

    override fun invoke(params: GetListDiscountHistoryProductUseCaseParams): Single<ResultState<ArrayList<DiscountSellerModel.ItemHistory>>> {
        return repository.getListDiscountHistoryProduct(id = params.idProduct)
    }
}

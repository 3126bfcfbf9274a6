/*
 * Pages through a seller's paid products. A typed page number comes in, its Int is handed to the
 * repository, and the resulting Single is returned untouched.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.repository.ProductRepository
import javax.inject.Inject

class GetListPaidOfProductsForSellerUseCase @Inject constructor(
    private val repository: ProductRepository
) : SingleUseCase<GetListPaidOfProductsForSellerUseCaseParams, ResultState<ArrayList<ProductSellerModel.ItemPaid>>> {

    /**
     * No paging logic lives here, so page bounds and page size are entirely the repository's
     * concern.
     */
    override fun invoke(params: GetListPaidOfProductsForSellerUseCaseParams): Single<ResultState<ArrayList<ProductSellerModel.ItemPaid>>> =
        repository.getListPaidOfProductsForSeller(params.pageNumber)

}

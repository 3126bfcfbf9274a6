/*
 * Loads the values of one product-list filter property by handing the params' id to
 * FilterRepository.getListOfProductListFilterValues as filterPropertyId. The repository's Single
 * of ResultState is returned unchanged.
 */
package ir.zentevia.domain.filter.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.domain.filter.repository.FilterRepository
import javax.inject.Inject

class GetListOfProductFilterValuesUseCase @Inject constructor(
    private val repository: FilterRepository
) : SingleUseCase<GetListOfProductFilterValuesUseCaseParams, ResultState<ArrayList<FilterModel.ProductListFilterValue>>> {

    /**
     * The id is not checked here, so zero or negative ids reach the repository untouched.
     */
    override operator fun invoke(params: GetListOfProductFilterValuesUseCaseParams): Single<ResultState<ArrayList<FilterModel.ProductListFilterValue>>> {
        return repository.getListOfProductListFilterValues(
            filterPropertyId = params.id
        )
    }
}

/*
 * Loads filter properties for a product list by passing the params' LongArray as the cats argument
 * of FilterRepository.getListOfProductListFilterProperties. The repository's Single of ResultState
 * is returned unchanged.
 */
package ir.zentevia.domain.filter.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.domain.filter.repository.FilterRepository
import javax.inject.Inject

class GetListOfProductFilterPropertiesUseCase @Inject constructor(
    private val repository: FilterRepository
) : SingleUseCase<GetListOfProductFilterPropertiesUseCaseParams, ResultState<ArrayList<FilterModel.ProductListFilterProperty>>> {

    /**
     * Nothing is checked here, so an empty array goes to the repository as it is. The use case
     * adds no mapping, caching or threading of its own.
     */
    override operator fun invoke(params: GetListOfProductFilterPropertiesUseCaseParams): Single<ResultState<ArrayList<FilterModel.ProductListFilterProperty>>> {
        return repository.getListOfProductListFilterProperties(
            cats = params.array
        )
    }
}

/*
 * Gets slider filter items for one type string by handing the request to the injected
 * FilterRepository, which produces the whole result.
 */
package ir.zentevia.domain.filter.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.domain.filter.repository.FilterRepository
import javax.inject.Inject

class GetListFilterOfSliderUseCase @Inject constructor(
    private val repository: FilterRepository
) : SingleUseCase<GetListFilterOfSliderUseCaseParams, ResultState<ArrayList<FilterModel.ItemFilterSlider>>> {

    /**
     * Unwraps params.type and returns the repository's Single as it is, so every ResultState and
     * error passes through. Nothing is mapped or scheduled here.
     */
    override operator fun invoke(params: GetListFilterOfSliderUseCaseParams): Single<ResultState<ArrayList<FilterModel.ItemFilterSlider>>> {
        return repository.getListFilterOfSlider(
            type = params.type
        )
    }
}

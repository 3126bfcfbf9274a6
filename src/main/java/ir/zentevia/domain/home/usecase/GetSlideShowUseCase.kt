/*
 * Gets slide-show entries for a numeric type by unwrapping the params and calling
 * HomeRepository.getSlideShow. The repository's Single of ResultState is returned unchanged.
 */
package ir.zentevia.domain.home.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.domain.home.repository.HomeRepository
import javax.inject.Inject

class GetSlideShowUseCase @Inject constructor(
    private val repository: HomeRepository
) : SingleUseCase<GetSlideShowUseCaseParams, ResultState<ArrayList<HomeModel.SlideShow>>> {

    /**
     * Any Int, including zero or a negative value, is forwarded without checks.
     */
    override operator fun invoke(params: GetSlideShowUseCaseParams): Single<ResultState<ArrayList<HomeModel.SlideShow>>> {
        return repository.getSlideShow(
            type = params.type
        )
    }
}

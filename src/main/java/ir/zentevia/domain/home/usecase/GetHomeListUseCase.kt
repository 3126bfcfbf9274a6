/*
 * Gets the home list items by passing the whole GetHomeListUseCaseParams to
 * HomeRepository.getHomeList. The repository's Single of ResultState is returned unchanged.
 */
package ir.zentevia.domain.home.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.domain.home.repository.HomeRepository
import javax.inject.Inject

class GetHomeListUseCase @Inject constructor(
    private val repository: HomeRepository
) : SingleUseCase<GetHomeListUseCaseParams, ResultState<ArrayList<HomeModel.Item>>> {

    /**
     * The params object is passed on without being unwrapped, so only the repository decides how
     * its string value is read.
     */
    override operator fun invoke(params: GetHomeListUseCaseParams): Single<ResultState<ArrayList<HomeModel.Item>>> {
        return repository.getHomeList(
            params = params
        )
    }
}

/*
 * Adapts ConfigRepository.getListLatestChanges to the SingleUseCase contract. The page number
 * arrives wrapped in its params class and is unwrapped before the call.
 */
package ir.zentevia.domain.config.usecase

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.domain.config.repository.ConfigRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListLatestChangesUseCase @Inject constructor(val repository: ConfigRepository)
    : SingleUseCase<
        GetListLatestChangesUseCaseParams, ResultState<ArrayList<ConfigModel.ItemChanges>>> {

    override
    /**
     * Returns the repository's Single untouched, so any paging rules belong to the repository.
     */
    operator fun invoke(params: GetListLatestChangesUseCaseParams) =
        repository.getListLatestChanges(params.pageNumber)
}

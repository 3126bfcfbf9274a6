/*
 * Adapts ConfigRepository.getListOfErrorTypes to the SingleUseCase contract, so the error type
 * list is fetched through the same invoke call as the other use cases.
 */
package ir.zentevia.domain.config.usecase

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.domain.config.repository.ConfigRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListOfErrorTypesUseCase @Inject constructor(val repository: ConfigRepository)
    : SingleUseCase<
        GetListOfErrorTypesUseCaseParams, ResultState<ArrayList<ConfigModel.ItemErrors>>> {

    override
    /**
     * The params are not read, including their value string, because the repository call takes no
     * arguments.
     */
    operator fun invoke(params: GetListOfErrorTypesUseCaseParams) =
        repository.getListOfErrorTypes()
}

/*
 * Forwards an error report body to ConfigRepository.sendError through the SingleUseCase contract.
 */
package ir.zentevia.domain.config.usecase

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.domain.config.repository.ConfigRepository
import javax.inject.Inject

class SendErrorUseCase @Inject constructor(val repository: ConfigRepository)
    : SingleUseCase<ConfigModel.BodyError, ResultState<String>> {

    override
    /**
     * The params type is the request body itself, not a value class wrapper as in the other config
     * use cases.
     */
    operator fun invoke(params: ConfigModel.BodyError) =
        repository.sendError(params)
}

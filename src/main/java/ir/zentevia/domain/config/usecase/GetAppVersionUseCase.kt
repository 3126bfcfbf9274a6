/*
 * Adapts ConfigRepository.getAppVersion to the SingleUseCase contract, so callers invoke the use
 * case like a function with a params wrapper holding the version code.
 */
package ir.zentevia.domain.config.usecase

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.domain.config.repository.ConfigRepository
import javax.inject.Inject

class GetAppVersionUseCase @Inject constructor(val repository: ConfigRepository)
    : SingleUseCase<
        GetAppVersionUseCaseParams, ResultState<ConfigModel.AppVersion>> {

    override
    /**
     * Returns the repository's Single as is, with no mapping or scheduling added.
     */
    operator fun invoke(params: GetAppVersionUseCaseParams) =
        repository.getAppVersion(params.versionCode)
}

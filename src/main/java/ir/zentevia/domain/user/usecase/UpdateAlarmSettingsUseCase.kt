/*
 * Updates alarm settings by sending a UserModel.BodyUpdateAlarmSettings to the user repository.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class UpdateAlarmSettingsUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<UserModel.BodyUpdateAlarmSettings, ResultState<String>> {
    /**
     * Forwards the body unchanged and returns the repository's Single of ResultState<String> as
     * is, with no scheduler or mapping applied.
     */
    override fun invoke(params: UserModel.BodyUpdateAlarmSettings): Single<ResultState<String>> {
        return repository.updateAlarmSettings(params)
    }
}

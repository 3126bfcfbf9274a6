/*
 * Wraps the alarm settings read in an injectable SingleUseCase, typed by
 * GetAlarmSettingsUseCaseParams, that yields the repository's ItemAlarmSettings result.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetAlarmSettingsUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<GetAlarmSettingsUseCaseParams, ResultState<UserModel.ItemAlarmSettings>> {
    /**
     * Calls the no-argument getAlarmSettings and returns its Single as it is, with no mapping or
     * scheduling added.
     */
    override fun invoke(params: GetAlarmSettingsUseCaseParams): Single<ResultState<UserModel.ItemAlarmSettings>> {
        return repository.getAlarmSettings()
    }

}

/*
 * Forwards a confirm-changed-phone-number body to AuthRepository and hands back its Single of
 * ResultState<String>.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class ConfirmChangedPhoneNumberUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<AuthModel.BodyConfirmChangedPhoneNumber, ResultState<String>> {
    private val authRepository: AuthRepository = repository
    override operator fun invoke(params: AuthModel.BodyConfirmChangedPhoneNumber): Single<ResultState<String>> {
        // The body reaches the repository unchanged, with no checks made in this class.
        return authRepository.confirmChangedPhoneNumber(params)
    }
}

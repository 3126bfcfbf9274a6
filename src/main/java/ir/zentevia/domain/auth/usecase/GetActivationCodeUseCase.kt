/*
 * Requests an activation code from NewAuthRepository, unpacking BodyResendActivationCode into its
 * userId and mobile instead of passing the body itself.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.BodyResendActivationCode
import ir.zentevia.domain.auth.repository.NewAuthRepository
import javax.inject.Inject

class GetActivationCodeUseCase @Inject constructor(repository: NewAuthRepository) : SingleUseCase<BodyResendActivationCode, ResultState<String>> {
    private val newAuthRepository: NewAuthRepository = repository
    override operator fun invoke(params: BodyResendActivationCode): Single<ResultState<String>> {
        // Named arguments bind userId and mobile by name, so they cannot be swapped if the
        // repository's parameter order changes.
        return newAuthRepository.getActivationCode(
            userId = params.userId,
            mobile = params.mobile
        )
    }
}

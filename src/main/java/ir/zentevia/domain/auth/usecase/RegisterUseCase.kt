/*
 * Registers a user through AuthRepository, turning an AuthModel.BodyRegister into a Single of
 * ResultState<AuthModel.Register>.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.AuthModel
import ir.zentevia.domain.auth.repository.AuthRepository
import javax.inject.Inject

class RegisterUseCase @Inject constructor(repository: AuthRepository) : SingleUseCase<AuthModel.BodyRegister, ResultState<AuthModel.Register>> {

    private val authRepository: AuthRepository = repository
    override operator fun invoke(params: AuthModel.BodyRegister): Single<ResultState<AuthModel.Register>> {
        // Returned unchanged to the caller, who subscribes to it.
        return authRepository.register(params)
    }

}

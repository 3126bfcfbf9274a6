/*
 * Sends a BodyNewAuth to NewAuthRepository's registerOrLogin in one call, whose NewAuthEntity
 * result comes back in a ResultState through a Single.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.BodyNewAuth
import ir.zentevia.domain.auth.entity.NewAuthEntity
import ir.zentevia.domain.auth.repository.NewAuthRepository
import javax.inject.Inject

class RegisterOrLoginUseCase @Inject constructor(repository: NewAuthRepository) : SingleUseCase<BodyNewAuth, ResultState<NewAuthEntity>> {

    private val newAuthRepository: NewAuthRepository = repository
    override operator fun invoke(params: BodyNewAuth): Single<ResultState<NewAuthEntity>> {
        // No branching happens here, and the body goes straight to the repository.
        return newAuthRepository.registerOrLogin(params)
    }

}

/*
 * Logs in through NewAuthRepository rather than AuthRepository, taking a BodyLogin and yielding a
 * LoginEntity inside a ResultState.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.BodyLogin
import ir.zentevia.domain.auth.entity.LoginEntity
import ir.zentevia.domain.auth.repository.NewAuthRepository
import javax.inject.Inject

class NewLoginUseCase @Inject constructor(repository: NewAuthRepository) : SingleUseCase<BodyLogin, ResultState<LoginEntity>> {

    private val newAuthRepository: NewAuthRepository = repository
    override operator fun invoke(params: BodyLogin): Single<ResultState<LoginEntity>> {
        // Plain delegation, so the Single is returned unmodified.
        return newAuthRepository.login(params)
    }

}

/*
 * Sends a BodyConfirmMobile to NewAuthRepository and returns a Single of ResultState wrapping a
 * ConfirmRegisteredUserMobileEntity, so confirmation yields an entity rather than a plain String.
 */
package ir.zentevia.domain.auth.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auth.entity.BodyConfirmMobile
import ir.zentevia.domain.auth.entity.ConfirmRegisteredUserMobileEntity
import ir.zentevia.domain.auth.repository.NewAuthRepository
import javax.inject.Inject

class ConformRegisteredUserMobileUseCase @Inject constructor(repository: NewAuthRepository) : SingleUseCase<BodyConfirmMobile, ResultState<ConfirmRegisteredUserMobileEntity>> {
    /**
     * The constructor argument is a plain parameter, not a property, so it is kept here for
     * invoke.
     */
    private val newAuthRepository: NewAuthRepository = repository
    override operator fun invoke(params: BodyConfirmMobile): Single<ResultState<ConfirmRegisteredUserMobileEntity>> {
        return newAuthRepository.conformRegisteredUserMobile(params)
    }
}

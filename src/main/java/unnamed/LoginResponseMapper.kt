/*
 * Maps the login reply and stores its access token as a side effect.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.auth.entity.LoginResponse
import ir.zentevia.data.auth.repository.NewAuthRepositoryImpl
import ir.zentevia.domain.auth.entity.LoginEntity

/**
 * Body 2 (NewAuthRepositoryImpl.login): the token reply as the domain login; its access token is
 * handed to the interceptor so the following requests carry it.
 */
class LoginResponseMapper(
    private val repository: NewAuthRepositoryImpl,
    private val id: Int
) : Function<LoginResponse, ResultState<LoginEntity>> {
    override fun apply(response: LoginResponse): ResultState<LoginEntity> {
        val login = response.toDomain()
        // The token is stored before the success is emitted, so requests that downstream steps
        // start after this point already carry it.
        repository.interceptorHelper.token = login.accessToken
        // Returns the same mapped login whose token was just stored.
        return ResultState.success(login)
    }
}

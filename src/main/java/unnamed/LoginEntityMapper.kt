/*
 * Maps a login token reply to the domain model inside a success result.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.auth.entity.AuthEntity
import ir.zentevia.domain.auth.entity.AuthModel

/** The token reply of a login as a success result. */
class LoginEntityMapper : Function<AuthEntity.Login, ResultState<AuthModel.Login>> {
    /**
     * Always a success; this function creates no error state.
     */
    override fun apply(login: AuthEntity.Login): ResultState<AuthModel.Login> = ResultState.success(login.toDomain())

    companion object {
        // The mapper has no state, so one shared instance is reused; LoginValidationMapper's login
        // body maps through it.
        @JvmField
        val INSTANCE = LoginEntityMapper()
    }
}

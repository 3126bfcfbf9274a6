/*
 * Turns the domain BodyNewPassword into the NewPasswordBody request object, copying password,
 * activation code and user id unchanged.
 */
package ir.zentevia.data.auth.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.auth.entity.BodyNewPassword

class SetPasswordBodyMapper : Mapper<BodyNewPassword, NewPasswordBody> {
    override fun map(obj: BodyNewPassword): NewPasswordBody {
        return NewPasswordBody(obj.password, obj.activationCode, obj.userId)
    }
}

/*
 * Builds a LoginBody from the domain BodyLogin, passing mobile, password, grant type and serial
 * number in constructor order.
 */
package ir.zentevia.data.auth.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.auth.entity.BodyLogin

class LoginBodyMapper : Mapper<BodyLogin, LoginBody> {
    override fun map(obj: BodyLogin) =
        LoginBody(obj.mobile, obj.password, obj.grantType, obj.serialNumber)

}

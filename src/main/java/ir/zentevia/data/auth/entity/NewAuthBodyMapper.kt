/*
 * Copies a domain BodyNewAuth field by field, in constructor order, into the Gson-serialized
 * NewAuthBody.
 */
package ir.zentevia.data.auth.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.auth.entity.BodyNewAuth

class NewAuthBodyMapper : Mapper<BodyNewAuth, NewAuthBody> {
    override fun map(obj: BodyNewAuth) =
        NewAuthBody(obj.mobile, obj.presentType, obj.registrationMethod, obj.serialNumber)
}

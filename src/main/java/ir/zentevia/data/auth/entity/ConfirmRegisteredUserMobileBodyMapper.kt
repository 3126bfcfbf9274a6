/*
 * Copies the domain BodyConfirmMobile field for field into the ConfirmMobileBody wire shape,
 * leaving a null userId as null.
 */
package ir.zentevia.data.auth.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.auth.entity.BodyConfirmMobile

class ConfirmRegisteredUserMobileBodyMapper : Mapper<BodyConfirmMobile, ConfirmMobileBody> {
    override fun map(obj: BodyConfirmMobile) = ConfirmMobileBody(obj.code, obj.mobile, obj.userId)

}

/*
 * Copies a UserInfoEntity into a new instance with the same field values, read from the source
 * inside a with block; nothing is converted, filtered or defaulted.
 */
package ir.zentevia.domain.user.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.core.model.UserInfoEntity

class UserInfoMapper : Mapper<UserInfoEntity, UserInfoEntity> {
    override fun map(obj: UserInfoEntity): UserInfoEntity = with(obj) {

        // Arguments are positional, so they must follow the constructor's parameter order;
        // reordering same-typed parameters would silently swap values.
        UserInfoEntity(
            active,
            activeEmail,
            isMobileActive,
            bidLock,
            bidScore,
            billingCityId,
            billingCityName,
            email,
            lastName,
            lock,
            lowerPriceScore,
            melliCode,
            mobile,
            firstName,
            profilePic,
            profilePicUrl,
            sellLock,
            sellScore,
            shippingCityId,
            shippingCityName,
            storeId,
            totalScore,
            userUid,
            username,
            isDisputeLock, authenticationState
        )
    }
}

package ir.zentevia.data.user.entity

import ir.zentevia.domain.user.entity.UserModel

/**
 * The profile reply as the domain ProfileInfo: user_info's fields plus edit_info's flags; a
 * missing value becomes "", 0 or false.
 */
fun ProfileResponse.toDomain(): UserModel.ProfileInfo = UserModel.ProfileInfo(
    activeEmail = userInfo?.activeEmail ?: false,
    birthDatePersian = userInfo?.birthDatePersian.orEmpty(),
    email = userInfo?.email.orEmpty(),
    family = userInfo?.family.orEmpty(),
    gender = userInfo?.gender.orEmpty(),
    isEditedInfo = userInfo?.isEditedInfo ?: false,
    melliCode = userInfo?.melliCode ?: 0,
    mobile = userInfo?.mobile ?: 0,
    name = userInfo?.name.orEmpty(),
    profilePic = userInfo?.profilePic.orEmpty(),
    profilePicUrl = userInfo?.profilePicUrl.orEmpty(),
    tel = userInfo?.tel.orEmpty(),
    userId = userInfo?.userId ?: 0,
    username = userInfo?.username.orEmpty(),
    isMobileActive = userInfo?.isMobileActive ?: false,
    isBirthdayEditable = editInfo?.isBirthdayEditable ?: false,
    isFamilyEditable = editInfo?.isFamilyEditable ?: false,
    isNameEditable = editInfo?.isNameEditable ?: false,
    isNationalCodeEditable = editInfo?.isNationalCodeEditable ?: false,
    isUsernameEditable = editInfo?.isUsernameEditable ?: false,
    isMobileEditable = editInfo?.isMobileEditable ?: false
)

package ir.zentevia.data.auth.entity

import ir.zentevia.domain.auth.entity.AuthModel

/**
 * Argument order must match the AuthEntity.BodyRegister constructor; the fields are passed by
 * position.
 */
fun AuthModel.BodyRegister.toData() = AuthEntity.BodyRegister(
    username,
    password,
    presentType,
    registrationMethod,
    serialNumber
)

fun AuthModel.BodyConfirmChangedPhoneNumber.toData() =
    AuthEntity.BodyConfirmChangedPhoneNumber(code, mobile, userId)


fun AuthModel.BodyForgotPassword.toData() = AuthEntity.BodyForgotPassword(username)

fun AuthModel.BodyChangeForgottenPassword.toData() =
    AuthEntity.BodyChangeForgottenPassword(userId, otp, newPassword)

/**
 * Passed by position, so reordering the entity's parameters silently swaps values.
 */
fun AuthModel.BodyLoginValidation.toData() = AuthEntity.BodyLoginValidation(
    username,
    phoneNumber,
    email,
    password,
    grantType,
    serialNumber
)

fun AuthModel.BodyWeakPassword.toData() =
    AuthEntity.BodyWeakPassword(otp, password, username, phoneNumber, email)

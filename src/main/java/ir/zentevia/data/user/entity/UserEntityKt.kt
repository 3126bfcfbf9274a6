/*
 * Converts UserModel request bodies from the domain layer into the UserEntity bodies that UserApi
 * sends, with one extension function per body type. Each function passes fields by position to the
 * entity constructor, so each argument list must stay in that constructor's parameter order.
 */
@file:JvmName("UserEntityKt")

package ir.zentevia.data.user.entity

import ir.zentevia.domain.user.entity.UserModel

fun UserModel.BodyPassword.toData(): UserEntity.BodyPassword = UserEntity.BodyPassword(this.code, this.newPassword)

/**
 * Thirty-one settings are copied by position. If two neighbouring settings of the same type were
 * swapped here, the code would still compile and each value would be sent under the other's name.
 */
fun UserModel.BodyUpdateAlarmSettings.toData(): UserEntity.BodyUpdateAlarmSettings = UserEntity.BodyUpdateAlarmSettings(this.publicHappyBirthdayEmail, this.publicHappyBirthdaySms, this.publicSendFollowSearch, this.purchaserAuction15minAlarmEmail, this.purchaserAuction15minAlarmNotify, this.purchaserConfirmLowerPriceEmail, this.purchaserConfirmLowerPriceSms, this.purchaserDelayPostRequestEmail, this.purchaserDelayPostRequestNotify, this.purchaserHaveWonEmail, this.purchaserHaveWonNotify, this.purchaserHaveWonSms, this.purchaserNewBidderBidHigherEmail, this.purchaserPrivateItemEmail, this.purchaserPrivateItemNotify, this.purchaserReturnPriceEmail, this.purchaserReturnPriceNotify, this.purchaserReturnPriceSms, this.purchaserSaveFeedbackNotify, this.purchaserSayThanksForPaymentSms, this.sellerAskQuestion, this.sellerEndItemSell, this.sellerLowerRequestEmail, this.sellerLowerRequestNotify, this.sellerLowerRequestSms, this.sellerPurchaserSavedFeedback, this.sellerWasNotSoldEmail, this.sellerWasSoldEmail, this.sellerWasSoldNotify, this.sellerWasSoldSms, this.unsubscribeAll)

/**
 * UserRepositoryImpl reads username back off this result to build a query parameter.
 */
fun UserModel.BodyCoupon.toData(): UserEntity.BodyCoupon = UserEntity.BodyCoupon(this.username)

/**
 * Argument order follows the entity constructor, starting with nationalCode and gender, so a new
 * field must be inserted at its matching position.
 */
fun UserModel.BodyUpdateProfileInfo.toData(): UserEntity.BodyUpdateProfileInfo = UserEntity.BodyUpdateProfileInfo(this.nationalCode, this.gender, this.birthdayDate, this.name, this.mobile, this.phoneNumber, this.lastName, this.email, this.username)

fun UserModel.BodyChangeAvatar.toData(): UserEntity.BodyChangeAvatar = UserEntity.BodyChangeAvatar(this.pic)

// The fourth constructor parameter keeps its default value.
fun UserModel.BodySavePublicFbNotificationToken.toData(): UserEntity.BodySavePublicFbNotificationToken = UserEntity.BodySavePublicFbNotificationToken(this.currentToken, this.newToken, this.androidId)

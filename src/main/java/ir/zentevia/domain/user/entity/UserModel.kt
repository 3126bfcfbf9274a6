package ir.zentevia.domain.user.entity

/**
 * UserModel holds no state and serves only as a namespace grouping the user-related request and
 * response types, so each nested class is referenced as UserModel.X.
 */
class UserModel {

    data class BodyCoupon(
        val username: String
    )

    /**
     * remainSeconds is an Int count of seconds; a value of 0 or less is not rejected here.
     */
    data class ItemCoupon(
        val bannerImageUrl: String,
        val couponCode: String,
        val couponType: String,
        val description: String,
        val id: Int,
        val remainSeconds: Int
    )

    /**
     * Every flag is a var with no default, so a caller must supply all thirty-one values, and the
     * object can be edited after it is built.
     */
    data class BodyUpdateAlarmSettings(
        var publicHappyBirthdayEmail: Boolean,
        var publicHappyBirthdaySms: Boolean,
        var publicSendFollowSearch: Boolean,
        var purchaserAuction15minAlarmEmail: Boolean,
        var purchaserAuction15minAlarmNotify: Boolean,
        var purchaserConfirmLowerPriceEmail: Boolean,
        var purchaserConfirmLowerPriceSms: Boolean,
        var purchaserDelayPostRequestEmail: Boolean,
        var purchaserDelayPostRequestNotify: Boolean,
        var purchaserHaveWonEmail: Boolean,
        var purchaserHaveWonNotify: Boolean,
        var purchaserHaveWonSms: Boolean,
        var purchaserNewBidderBidHigherEmail: Boolean,
        var purchaserPrivateItemEmail: Boolean,
        var purchaserPrivateItemNotify: Boolean,
        var purchaserReturnPriceEmail: Boolean,
        var purchaserReturnPriceNotify: Boolean,
        var purchaserReturnPriceSms: Boolean,
        var purchaserSaveFeedbackNotify: Boolean,
        var purchaserSayThanksForPaymentSms: Boolean,
        var sellerAskQuestion: Boolean,
        var sellerEndItemSell: Boolean,
        var sellerLowerRequestEmail: Boolean,
        var sellerLowerRequestNotify: Boolean,
        var sellerLowerRequestSms: Boolean,
        var sellerPurchaserSavedFeedback: Boolean,
        var sellerWasNotSoldEmail: Boolean,
        var sellerWasSoldEmail: Boolean,
        var sellerWasSoldNotify: Boolean,
        var sellerWasSoldSms: Boolean,
        var unsubscribeAll: Boolean
    )
}

package ir.zentevia.domain.user.entity

/**
 * Holds no state or members of its own and serves only as a namespace for nested models.
 * ItemAlarmSettings is a data class, so equality, hashCode and copy cover every switch plus id and
 * userId. Turning one channel on or off means copy with that single field changed, which leaves
 * all the others as they were.
 */
class UserModel {

    // A user's alarm and notification switches.
    data class ItemAlarmSettings(
        val id: Long,
        val publicHappyBirthdayEmail: Boolean,
        val publicHappyBirthdaySms: Boolean,
        val publicSendFollowSearch: Boolean,
        val purchaserAuction15minAlarmEmail: Boolean,
        val purchaserAuction15minAlarmNotify: Boolean,
        val purchaserConfirmLowerPriceEmail: Boolean,
        val purchaserConfirmLowerPriceSms: Boolean,
        val purchaserDelayPostRequestEmail: Boolean,
        val purchaserDelayPostRequestNotify: Boolean,
        val purchaserHaveWonEmail: Boolean,
        val purchaserHaveWonNotify: Boolean,
        val purchaserHaveWonSms: Boolean,
        val purchaserNewBidderBidHigherEmail: Boolean,
        val purchaserPrivateItemEmail: Boolean,
        val purchaserPrivateItemNotify: Boolean,
        val purchaserReturnPriceEmail: Boolean,
        val purchaserReturnPriceNotify: Boolean,
        val purchaserReturnPriceSms: Boolean,
        val purchaserSaveFeedbackNotify: Boolean,
        val purchaserSayThanksForPaymentSms: Boolean,
        val sellerAskQuestion: Boolean,
        val sellerEndItemSell: Boolean,
        val sellerLowerRequestEmail: Boolean,
        val sellerLowerRequestNotify: Boolean,
        val sellerLowerRequestSms: Boolean,
        val sellerPurchaserSavedFeedback: Boolean,
        val sellerWasNotSoldEmail: Boolean,
        val sellerWasSoldEmail: Boolean,
        val sellerWasSoldNotify: Boolean,
        val sellerWasSoldSms: Boolean,
        val unsubscribeAll: Boolean,
        val userId: Long
    )
}

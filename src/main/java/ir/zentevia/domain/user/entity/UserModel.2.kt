package ir.zentevia.domain.user.entity

class UserModel {

    /**
     * Every flag defaults to false, so an instance built with no arguments has every alarm off and
     * unsubscribeAll off as well. The properties are vars, so the hash can change after an
     * instance is placed in a hash-based collection.
     */
    class BodyUpdateAlarmSettings(
        var publicHappyBirthdayEmail: Boolean = false,
        var publicHappyBirthdaySms: Boolean = false,
        var publicSendFollowSearch: Boolean = false,
        var purchaserAuction15minAlarmEmail: Boolean = false,
        var purchaserAuction15minAlarmNotify: Boolean = false,
        var purchaserConfirmLowerPriceEmail: Boolean = false,
        var purchaserConfirmLowerPriceSms: Boolean = false,
        var purchaserDelayPostRequestEmail: Boolean = false,
        var purchaserDelayPostRequestNotify: Boolean = false,
        var purchaserHaveWonEmail: Boolean = false,
        var purchaserHaveWonNotify: Boolean = false,
        var purchaserHaveWonSms: Boolean = false,
        var purchaserNewBidderBidHigherEmail: Boolean = false,
        var purchaserPrivateItemEmail: Boolean = false,
        var purchaserPrivateItemNotify: Boolean = false,
        var purchaserReturnPriceEmail: Boolean = false,
        var purchaserReturnPriceNotify: Boolean = false,
        var purchaserReturnPriceSms: Boolean = false,
        var purchaserSaveFeedbackNotify: Boolean = false,
        var purchaserSayThanksForPaymentSms: Boolean = false,
        var sellerAskQuestion: Boolean = false,
        var sellerEndItemSell: Boolean = false,
        var sellerLowerRequestEmail: Boolean = false,
        var sellerLowerRequestNotify: Boolean = false,
        var sellerLowerRequestSms: Boolean = false,
        var sellerPurchaserSavedFeedback: Boolean = false,
        var sellerWasNotSoldEmail: Boolean = false,
        var sellerWasSoldEmail: Boolean = false,
        var sellerWasSoldNotify: Boolean = false,
        var sellerWasSoldSms: Boolean = false,
        var unsubscribeAll: Boolean = false
    ) {
        // Each flag contributes 1 when set and 0 otherwise.
        override fun hashCode(): Int {
            // The flags are folded in declaration order, multiplying by 31 at each step, so
            // reordering or inserting a flag changes every hash. Int arithmetic wraps silently on
            // overflow, which happens once the early flags are set. For example, with all flags
            // false the result is 0, with only unsubscribeAll set it is 1, and with only
            // sellerWasSoldSms set it is 31.
            var result = if (publicHappyBirthdayEmail) 1 else 0
            result = 31 * result + (if (publicHappyBirthdaySms) 1 else 0)
            result = 31 * result + (if (publicSendFollowSearch) 1 else 0)
            result = 31 * result + (if (purchaserAuction15minAlarmEmail) 1 else 0)
            result = 31 * result + (if (purchaserAuction15minAlarmNotify) 1 else 0)
            result = 31 * result + (if (purchaserConfirmLowerPriceEmail) 1 else 0)
            result = 31 * result + (if (purchaserConfirmLowerPriceSms) 1 else 0)
            result = 31 * result + (if (purchaserDelayPostRequestEmail) 1 else 0)
            result = 31 * result + (if (purchaserDelayPostRequestNotify) 1 else 0)
            result = 31 * result + (if (purchaserHaveWonEmail) 1 else 0)
            result = 31 * result + (if (purchaserHaveWonNotify) 1 else 0)
            result = 31 * result + (if (purchaserHaveWonSms) 1 else 0)
            result = 31 * result + (if (purchaserNewBidderBidHigherEmail) 1 else 0)
            result = 31 * result + (if (purchaserPrivateItemEmail) 1 else 0)
            result = 31 * result + (if (purchaserPrivateItemNotify) 1 else 0)
            result = 31 * result + (if (purchaserReturnPriceEmail) 1 else 0)
            result = 31 * result + (if (purchaserReturnPriceNotify) 1 else 0)
            result = 31 * result + (if (purchaserReturnPriceSms) 1 else 0)
            result = 31 * result + (if (purchaserSaveFeedbackNotify) 1 else 0)
            result = 31 * result + (if (purchaserSayThanksForPaymentSms) 1 else 0)
            result = 31 * result + (if (sellerAskQuestion) 1 else 0)
            result = 31 * result + (if (sellerEndItemSell) 1 else 0)
            result = 31 * result + (if (sellerLowerRequestEmail) 1 else 0)
            result = 31 * result + (if (sellerLowerRequestNotify) 1 else 0)
            result = 31 * result + (if (sellerLowerRequestSms) 1 else 0)
            result = 31 * result + (if (sellerPurchaserSavedFeedback) 1 else 0)
            result = 31 * result + (if (sellerWasNotSoldEmail) 1 else 0)
            result = 31 * result + (if (sellerWasSoldEmail) 1 else 0)
            result = 31 * result + (if (sellerWasSoldNotify) 1 else 0)
            result = 31 * result + (if (sellerWasSoldSms) 1 else 0)
            // unsubscribeAll is hashed like any other flag. Setting it does not clear or override
            // the other flags here.
            result = 31 * result + (if (unsubscribeAll) 1 else 0)
            return result
        }
    }

    /**
     * As a data class, equality and hashing cover all nine strings. Date, code and phone fields
     * are plain strings with no format enforced here, and none of them is nullable.
     */
    data class BodyUpdateProfileInfo(
        val nationalCode: String,
        val gender: String,
        val birthdayDate: String,
        val name: String,
        val mobile: String,
        val phoneNumber: String,
        val lastName: String,
        val email: String,
        val username: String
    )

    /**
     * pic is a plain string. Its encoding is not checked here.
     */
    data class BodyChangeAvatar(
        val pic: String
    )

    /**
     * Two instances are equal only when both id and username match.
     */
    data class AccountExist(
        val id: Long,
        val username: String
    )
}

/*
 * Groups request bodies and response items for user account features under one outer class. The
 * outer class holds no state and serves only as a namespace. Nothing here calls anything else. The
 * types link only by nesting, as in ItemPartnership, ItemProfileSeller and AlarmSettings, and by
 * shared field names, as with the 31 alarm flags of BodyUpdateAlarmSettings and ItemAlarmSettings.
 * Each nested class except BodyUpdateAlarmSettings and the enum is a data class, so its equals,
 * hashCode and copy follow its constructor properties.
 */
package ir.zentevia.domain.user.entity

class UserModel {

    /**
     * Username is the only field, so two bodies are equal exactly when their usernames match.
     */
    data class BodyCoupon(
        val username: String
    )

    /**
     * couponType is free text rather than an enum, so any value is kept as given, and
     * remainSeconds is an Int count of seconds.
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
     * All 31 flags default to false, so BodyUpdateAlarmSettings() turns every alarm off and a
     * caller sets only the ones it wants on. The flag names and order match ItemAlarmSettings,
     * which adds only id and userId. Being a plain class, it gets no generated copy or toString,
     * so copying settings means passing each flag by hand.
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
            // Folds the flags in declaration order as result = 31 * result + bit. With only
            // sellerWasSoldSms and unsubscribeAll set, result stays 0 until sellerWasSoldSms gives
            // 1, then unsubscribeAll gives 31 * 1 + 1 = 32; with only unsubscribeAll set it is 1.
            // An early flag is weighted by up to 31^30, which overflows Int and wraps silently. A
            // flag added to the constructor stays out of the hash unless a line is added here.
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
            result = 31 * result + (if (unsubscribeAll) 1 else 0)
            return result
        }
    }

    /**
     * All nine fields are non-null strings, including mobile and nationalCode, while ProfileInfo
     * holds mobile and melliCode as Long. Moving a value between the two therefore needs a
     * conversion, and a Long keeps no leading zeros.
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

    data class BodyChangeAvatar(
        val pic: String
    )

    /**
     * Equality covers both fields, so the same id with a different username compares unequal.
     */
    data class AccountExist(
        val id: Long,
        val username: String
    )

    /**
     * partnerInfo and tradeInfo are nullable and must be checked before use, while
     * listSellerSituation is declared non-null and can be iterated directly.
     */
    data class ItemPartnership(
        val partnerInfo : PartnerInfo?,
        val tradeInfo : TradeInfo?,
        val listSellerSituation : List<ItemSellerSituation>
    )

    /**
     * esamWage, partnerType and startDateForNewWage may be null while id and status may not;
     * status and partnerType are raw Int codes with no enum behind them here.
     */
    data class PartnerInfo(
        val esamWage : Double?,
        val id : Int,
        val partnerType : Int?,
        val startDateForNewWage : String?,
        val status : Int
    )

    /**
     * isPowerSeller, both class names, subClassCode and powerSellerIcon are var and can change
     * after construction. Such a change also changes equals and hashCode, so an instance held as a
     * map key or set member should not be modified while it is there.
     */
    data class TradeInfo(
        var isPowerSeller: Boolean,
        val soldTotalAmount: Int,
        val discountPercentage: Int,
        val lastYearSellScore: Int,
        val elapsedDaysFromLastSell: Int,
        val numberOfSellingProducts: Int,
        val numberOfSold: Int,
        var enParentClassName : String,
        var faParentClassName : String,
        val periodStartDate: String,
        val elapsedDaysAfterRegistration: Int,
        var subClassCode : String,
        var powerSellerIcon : String
    )

    data class ItemSellerSituation(
        val description : String,
        val howToGetNextLevel : String,
        val id : Int,
        val nextLevelDesc : String,
        val state : String,
        val title : String
    )

    /**
     * Eleven Boolean accept flags sit beside eleven numeric fields whose names end in R, some
     * Double and some Int. The class does not tie any flag to a number or to isAccept, so any such
     * relation is left to the code that reads it.
     */
    data class ItemSellerLevels(
        val acceptAvgDSRInL3M: Boolean,
        val acceptAvgHourToSubmitShipmentInL3M: Boolean,
        val acceptDisputeRateInL3M: Boolean,
        val acceptFeedbackPositive: Boolean,
        val acceptGoodPicturePerAllItemRate: Boolean,
        val acceptNegativeAndNeutralFeedbackPerAllInL3M: Boolean,
        val acceptNumberOfDayWithAtLeastOneSaleInL30D: Boolean,
        val acceptNumberOfFreeShippedPerTotalSentInL3M: Boolean,
        val acceptNumberOfMonthsWithEsam: Boolean,
        val acceptSalesScoreInL3M: Boolean,
        val acceptSendRateinL3M: Boolean,
        val avgDSRInL3MR: Double,
        val avgHourToSubmitShipmentInL3MR: Int,
        val discountPercent: Int,
        val disputeRateInL3MR: Double,
        val feedbackPositiveR: Double,
        val goodPicturePerAllItemRateR: Double,
        val isAccept: Boolean,
        val negativeAndNeutralFeedbackPerAllInL3MR: Double,
        val numberOfDayWithAtLeastOneSaleInL30DR: Int,
        val numberOfFreeShippedPerTotalSentInL3MR: Int,
        val numberOfMonthsWithEsamR: Int,
        val parentClassNameFa: String,
        val rowNo: Int,
        val salesScoreinL3MR: Double,
        val sendRateinL3MR: Double,
        val subClassCode: String
    )

    /**
     * Request body with a Long seller id, a type string and an Int page number; type is plain text
     * with no enum checking it.
     */
    data class BodyPoint(val sellerId:Long,val type: String,val pageNumber:Int)

    /**
     * endPrice is a String while price, soldPrice and totalPrice are Int, so comparing or adding
     * them needs a conversion; every id field here is Long.
     */
    data class ItemPoint(
        val auctionOrFixPrice: String,
        val bestOfferIfFp: Boolean,
        val date: String,
        val endPrice: String,
        val id: Long,
        val feedbackPrivacyId: Long,
        val itemId: Long,
        val purPayItemId: Long,
        val itemName: String,
        val numberOfWant: Int,
        val price: Int,
        val purchaseDate: String,
        val purchaserId: Long,
        val purchaserTotalScore: Int,
        val purchaserUsername: String,
        val sellerFbDesc: String,
        val sellerFbScore: Int,
        val sellerId: Long,
        val sellerTotalScore: Int,
        val sellerUsername: String,
        val showInfo: Boolean,
        val soldPrice: Int,
        val totalPrice: Int,
        val iconStarPurchaser:String,
        val iconStarSeller:String
    )

    /**
     * uId is an Int, while user ids elsewhere in this class, such as AccountExist.id and
     * ItemBlackList.userId, are Long; feedbackPositive is a Double.
     */
    data class ItemUserInfo(
        val uId: Int,
        val username: String,
        val feedbackPositive: Double,
        val registrationDate: String,
        val city: String,
        val purchaseCount: Int,
        val itemsFreeSellCount: Int,
        val fbTotalScore: Int,
        val avatar: String,
        val profilePicUrl: String,
        val powerSellerClass: String,
        val powerSellerActive: Boolean,
        val partnerType: Int,
        val iconStar: String
    )

    /**
     * Holds a total plus counts for the month1, month3, month6 and month12 windows; type is part
     * of equality, so rows that differ only by type are distinct.
     */
    data class ItemUserFeedback(
        val total: Int,
        val id: Int,
        val month1: Int,
        val month12: Int,
        val month3: Int,
        val month6: Int,
        val type: String
    )

    /**
     * dsrAverage is a Float, whereas ItemSellerLevels holds avgDSRInL3MR as a Double.
     */
    data class ItemSellPoint(
        val value: Int,
        val count: Int,
        val dsrAverage: Float,
        val title: String
    )

    /**
     * The fields are var and the lists are MutableList, so adding to a list changes this object's
     * equals and hashCode as well.
     */
    data class ItemProfileSeller(
        var itemUserInfo: ItemUserInfo,
        var itemUserFeedback: MutableList<ItemUserFeedback>,
        var itemSellPoint: MutableList<ItemSellPoint>
    )

    /**
     * Carries three separate Long ids besides the username, and all four fields take part in
     * equality.
     */
    data class ItemBlackList(
        val username:String,
        val id:Long,
        val blackListId:Long,
        val userId:Long,
    )

    /**
     * positionInList is an Int carried beside the id; nothing in this body checks it against any
     * list size.
     */
    data class BodyRemoveBlackList(
        val blackListItemId: Long,
        val positionInList: Int
    )

    data class BodyPassword(
        val code:String,
        val newPassword:String,
    )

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

    /**
     * Nests three levels deep: sections hold items, and items hold options. A lookup walks
     * sections, then items, then options to reach a single channel switch.
     */
    data class AlarmSettings(
        val sections: List<Section>
    ) {
        data class Section(
            val title: String,
            val items: List<Item>
        ) {
            data class Item(
                val title: String,
                val desc: String,
                val options: List<Option>
            ) {
                /**
                 * Each option names one channel through AlarmSettingOptionType, with isActive
                 * holding that channel's current state and title its label.
                 */
                data class Option(
                    val type: AlarmSettingOptionType,
                    val title: String,
                    val isActive: Boolean
                )
            }
        }
    }

    /**
     * Each is*Editable flag is a separate Boolean for one field. The class only carries these
     * flags and enforces none of them, so editing code must read them itself.
     */
    data class ProfileInfo(
        val activeEmail: Boolean,
        val birthDatePersian: String,
        val email: String,
        val family: String,
        val gender: String,
        val isEditedInfo: Boolean,
        val melliCode: Long,
        val mobile: Long,
        val name: String,
        val profilePic: String,
        val profilePicUrl: String,
        val tel: String,
        val userId: Int,
        val username: String,
        val isMobileActive: Boolean,
        val isBirthdayEditable: Boolean,
        val isFamilyEditable: Boolean,
        val isNameEditable: Boolean,
        val isNationalCodeEditable: Boolean,
        val isUsernameEditable: Boolean,
        val isMobileEditable: Boolean
    )

    /**
     * values() returns Email, Notification and SMS in this order, and name gives each spelling as
     * written, so reordering or renaming changes both.
     */
    enum class AlarmSettingOptionType {
        Email, Notification, SMS
    }

    /**
     * Sends one token together with androidId, in contrast to the public variant, which sends a
     * current and a new token.
     */
    data class BodySavePrivateFbNotificationToken(
        val fbNotificationToken: String,
        val androidId: String,
    )

    /**
     * Carries both the current and the new token, so a caller must still hold the old token when
     * reporting a change.
     */
    data class BodySavePublicFbNotificationToken(
        val currentToken: String,
        val newToken: String,
        val androidId: String,
    )

    /**
     * Every amount is an Int and every field is non-null. hasNotRequest is the only Boolean and id
     * the only Long.
     */
    data class ItemBalance(
        val allAmount: Int,
        val availableCharge: Int,
        val chargeAzadnashodeh: Int,
        val gheireGhabeleBardash: Int,
        val hasNotRequest: Boolean,
        val id: Long,
        val lastPayment: Int,
        val purSoldPrice: Int,
        val purTotalBimeh: Int,
        val purTotalEsamWage: Int,
        val purTotalPostPrice: Int,
        val purTotalTaxprice: Int,
        val refPartRefund: Int,
        val refPaskeraye: Int,
        val rerSoldPrice: Int,
        val sumPayment: Int
    )

    /**
     * lockType and necessaryaction are free text, while penaltyLevel, price and pricevat are Int.
     */
    data class ItemReasonBan(
        val id: Long,
        val price: Int,
        val availableCharge: Int,
        val penaltyLevel: Int,
        val lockType: String,
        val description: String,
        val pricevat: Int,
        val necessaryaction: String,
    )

    /**
     * userId is nullable, so a body can be built with only a phone number, while phoneNumber
     * itself is required.
     */
    data class BodyUpdatePhone(
        val userId: Long?,
        val phoneNumber: String
    )
}


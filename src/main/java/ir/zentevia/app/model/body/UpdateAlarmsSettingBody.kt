package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so a no-argument instance has all flags off. A body built from
 * only some named arguments still holds false for every flag not given, so it never means "leave
 * the rest unchanged". Each property is paired through the SerializedName annotation with a snake_case string.
 * Renaming a Kotlin property leaves its string as it is, while editing a string changes only the
 * key written beside that property. Because this is a data class with var properties, equality and
 * hashCode cover all flags and change if any flag is set after construction. unsubscribeAll is an
 * ordinary flag here, and nothing in this class ties it to the other flags.
 */
data class UpdateAlarmsSettingBody(
    @field:SerializedName("public_happy_birthday_email")
    var publicHappyBirthdayEmail: Boolean = false,

    @field:SerializedName("public_happy_birthday_sms")
    var publicHappyBirthdaySms: Boolean = false,

    @field:SerializedName("public_send_follow_search")
    var publicSendFollowSearch: Boolean = false,

    @field:SerializedName("purchaser_auction_15min_alarm_email")
    var purchaserAuction15minAlarmEmail: Boolean = false,

    @field:SerializedName("purchaser_auction_15min_alarm_notify")
    var purchaserAuction15minAlarmNotify: Boolean = false,

    @field:SerializedName("purchaser_confirm_lower_price_email")
    var purchaserConfirmLowerPriceEmail: Boolean = false,

    @field:SerializedName("purchaser_confirm_lower_price_sms")
    var purchaserConfirmLowerPriceSms: Boolean = false,

    @field:SerializedName("purchaser_delay_post_request_email")
    var purchaserDelayPostRequestEmail: Boolean = false,

    @field:SerializedName("purchaser_delay_post_request_notify")
    var purchaserDelayPostRequestNotify: Boolean = false,

    @field:SerializedName("purchaser_have_won_email")
    var purchaserHaveWonEmail: Boolean = false,

    @field:SerializedName("purchaser_have_won_notify")
    var purchaserHaveWonNotify: Boolean = false,

    @field:SerializedName("purchaser_have_won_sms")
    var purchaserHaveWonSms: Boolean = false,

    @field:SerializedName("purchaser_new_bidder_bid_higher_email")
    var purchaserNewBidderBidHigherEmail: Boolean = false,

    @field:SerializedName("purchaser_private_item_email")
    var purchaserPrivateItemEmail: Boolean = false,

    @field:SerializedName("purchaser_private_item_notify")
    var purchaserPrivateItemNotify: Boolean = false,

    @field:SerializedName("purchaser_return_price_email")
    var purchaserReturnPriceEmail: Boolean = false,

    @field:SerializedName("purchaser_return_price_notify")
    var purchaserReturnPriceNotify: Boolean = false,

    @field:SerializedName("purchaser_return_price_sms")
    var purchaserReturnPriceSms: Boolean = false,

    @field:SerializedName("purchaser_save_feedback_notify")
    var purchaserSaveFeedbackNotify: Boolean = false,

    @field:SerializedName("purchaser_say_thanks_for_payment_sms")
    var purchaserSayThanksForPaymentSms: Boolean = false,

    @field:SerializedName("seller_ask_question")
    var sellerAskQuestion: Boolean = false,

    @field:SerializedName("seller_end_item_sell")
    var sellerEndItemSell: Boolean = false,

    @field:SerializedName("seller_lower_request_email")
    var sellerLowerRequestEmail: Boolean = false,

    @field:SerializedName("seller_lower_request_notify")
    var sellerLowerRequestNotify: Boolean = false,

    @field:SerializedName("seller_lower_request_sms")
    var sellerLowerRequestSms: Boolean = false,

    @field:SerializedName("seller_purchaser_saved_feedback")
    var sellerPurchaserSavedFeedback: Boolean = false,

    @field:SerializedName("seller_was_not_sold_email")
    var sellerWasNotSoldEmail: Boolean = false,

    @field:SerializedName("seller_was_sold_email")
    var sellerWasSoldEmail: Boolean = false,

    @field:SerializedName("seller_was_sold_notify")
    var sellerWasSoldNotify: Boolean = false,

    @field:SerializedName("seller_was_sold_sms")
    var sellerWasSoldSms: Boolean = false,

    @field:SerializedName("unsubscribe_all")
    var unsubscribeAll: Boolean = false,

)

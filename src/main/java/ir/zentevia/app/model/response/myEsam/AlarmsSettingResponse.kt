package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

data class AlarmsSettingResponse(
    @c("id")
    val id: Long = 0,
    @c("public_happy_birthday_email")
    val publicHappyBirthdayEmail: Boolean = false,
    @c("public_happy_birthday_sms")
    val publicHappyBirthdaySms: Boolean = false,
    @c("public_send_follow_search")
    val publicSendFollowSearch: Boolean = false,
    @c("purchaser_auction_15min_alarm_email")
    val purchaserAuction15minAlarmEmail: Boolean = false,
    @c("purchaser_auction_15min_alarm_notify")
    val purchaserAuction15minAlarmNotify: Boolean = false,
    @c("purchaser_confirm_lower_price_email")
    val purchaserConfirmLowerPriceEmail: Boolean = false,
    @c("purchaser_confirm_lower_price_sms")
    val purchaserConfirmLowerPriceSms: Boolean = false,
    @c("purchaser_delay_post_request_email")
    val purchaserDelayPostRequestEmail: Boolean = false,
    @c("purchaser_delay_post_request_notify")
    val purchaserDelayPostRequestNotify: Boolean = false,
    @c("purchaser_have_won_email")
    val purchaserHaveWonEmail: Boolean = false,
    @c("purchaser_have_won_notify")
    val purchaserHaveWonNotify: Boolean = false,
    @c("purchaser_have_won_sms")
    val purchaserHaveWonSms: Boolean = false,
    @c("purchaser_new_bidder_bid_higher_email")
    val purchaserNewBidderBidHigherEmail: Boolean = false,
    @c("purchaser_private_item_email")
    val purchaserPrivateItemEmail: Boolean = false,
    @c("purchaser_private_item_notify")
    val purchaserPrivateItemNotify: Boolean = false,
    @c("purchaser_return_price_email")
    val purchaserReturnPriceEmail: Boolean = false,
    @c("purchaser_return_price_notify")
    val purchaserReturnPriceNotify: Boolean = false,
    @c("purchaser_return_price_sms")
    val purchaserReturnPriceSms: Boolean = false,
    @c("purchaser_save_feedback_notify")
    val purchaserSaveFeedbackNotify: Boolean = false,
    @c("purchaser_say_thanks_for_payment_sms")
    val purchaserSayThanksForPaymentSms: Boolean = false,
    @c("seller_ask_question")
    val sellerAskQuestion: Boolean = false,
    @c("seller_end_item_sell")
    val sellerEndItemSell: Boolean = false,
    @c("seller_lower_request_email")
    val sellerLowerRequestEmail: Boolean = false,
    @c("seller_lower_request_notify")
    val sellerLowerRequestNotify: Boolean = false,
    @c("seller_lower_request_sms")
    val sellerLowerRequestSms: Boolean = false,
    @c("seller_purchaser_saved_feedback")
    val sellerPurchaserSavedFeedback: Boolean = false,
    @c("seller_was_not_sold_email")
    val sellerWasNotSoldEmail: Boolean = false,
    @c("seller_was_sold_email")
    val sellerWasSoldEmail: Boolean = false,
    @c("seller_was_sold_notify")
    val sellerWasSoldNotify: Boolean = false,
    @c("seller_was_sold_sms")
    val sellerWasSoldSms: Boolean = false,
    @c("unsubscribe_all")
    val unsubscribeAll: Boolean = false,
    @c("user_id")
    val userId: Long = 0
)

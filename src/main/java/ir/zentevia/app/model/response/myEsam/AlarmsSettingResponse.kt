/*
 * Holds a user's alert preferences as parsed from a JSON response, one Boolean per alert, grouped
 * by key prefix into general, purchaser and seller events. Most keys end in email, sms or notify,
 * naming the delivery channel that the flag switches. Gson fills each field from its
 * @SerializedName key. The Kotlin property names can therefore be renamed freely, but the quoted
 * keys must match the payload exactly or that flag silently keeps its default.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. As a result, any key missing from the JSON leaves its flag false and id and userId
 * at 0. For example, a payload holding only {"unsubscribe_all": true} yields an object with that
 * one flag set. As a data class, instances compare by all 33 values, and copy() changes a single
 * flag while keeping the rest.
 */
data class AlarmsSettingResponse(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("public_happy_birthday_email")
    val publicHappyBirthdayEmail: Boolean = false,
    @SerializedName("public_happy_birthday_sms")
    val publicHappyBirthdaySms: Boolean = false,
    @SerializedName("public_send_follow_search")
    val publicSendFollowSearch: Boolean = false,
    @SerializedName("purchaser_auction_15min_alarm_email")
    val purchaserAuction15minAlarmEmail: Boolean = false,
    @SerializedName("purchaser_auction_15min_alarm_notify")
    val purchaserAuction15minAlarmNotify: Boolean = false,
    @SerializedName("purchaser_confirm_lower_price_email")
    val purchaserConfirmLowerPriceEmail: Boolean = false,
    @SerializedName("purchaser_confirm_lower_price_sms")
    val purchaserConfirmLowerPriceSms: Boolean = false,
    @SerializedName("purchaser_delay_post_request_email")
    val purchaserDelayPostRequestEmail: Boolean = false,
    @SerializedName("purchaser_delay_post_request_notify")
    val purchaserDelayPostRequestNotify: Boolean = false,
    @SerializedName("purchaser_have_won_email")
    val purchaserHaveWonEmail: Boolean = false,
    @SerializedName("purchaser_have_won_notify")
    val purchaserHaveWonNotify: Boolean = false,
    @SerializedName("purchaser_have_won_sms")
    val purchaserHaveWonSms: Boolean = false,
    @SerializedName("purchaser_new_bidder_bid_higher_email")
    val purchaserNewBidderBidHigherEmail: Boolean = false,
    @SerializedName("purchaser_private_item_email")
    val purchaserPrivateItemEmail: Boolean = false,
    @SerializedName("purchaser_private_item_notify")
    val purchaserPrivateItemNotify: Boolean = false,
    @SerializedName("purchaser_return_price_email")
    val purchaserReturnPriceEmail: Boolean = false,
    @SerializedName("purchaser_return_price_notify")
    val purchaserReturnPriceNotify: Boolean = false,
    @SerializedName("purchaser_return_price_sms")
    val purchaserReturnPriceSms: Boolean = false,
    @SerializedName("purchaser_save_feedback_notify")
    val purchaserSaveFeedbackNotify: Boolean = false,
    @SerializedName("purchaser_say_thanks_for_payment_sms")
    val purchaserSayThanksForPaymentSms: Boolean = false,
    @SerializedName("seller_ask_question")
    val sellerAskQuestion: Boolean = false,
    @SerializedName("seller_end_item_sell")
    val sellerEndItemSell: Boolean = false,
    @SerializedName("seller_lower_request_email")
    val sellerLowerRequestEmail: Boolean = false,
    @SerializedName("seller_lower_request_notify")
    val sellerLowerRequestNotify: Boolean = false,
    @SerializedName("seller_lower_request_sms")
    val sellerLowerRequestSms: Boolean = false,
    @SerializedName("seller_purchaser_saved_feedback")
    val sellerPurchaserSavedFeedback: Boolean = false,
    @SerializedName("seller_was_not_sold_email")
    val sellerWasNotSoldEmail: Boolean = false,
    @SerializedName("seller_was_sold_email")
    val sellerWasSoldEmail: Boolean = false,
    @SerializedName("seller_was_sold_notify")
    val sellerWasSoldNotify: Boolean = false,
    @SerializedName("seller_was_sold_sms")
    val sellerWasSoldSms: Boolean = false,
    @SerializedName("unsubscribe_all")
    val unsubscribeAll: Boolean = false,
    @SerializedName("user_id")
    val userId: Long = 0
)

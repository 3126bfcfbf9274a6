package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

// AlarmSettings holds the user's alarm and notification preference flags as received in responses.
class UserEntity {
    /**
     * Gson matches each field by its SerializedName string, not the Kotlin name, so a property can
     * be renamed freely, but changing a quoted key stops that flag from being read. Every field is
     * nullable because a key missing from the response, or sent as null, is left null rather than
     * causing a failure. Any code reading these flags must therefore decide for itself what null
     * means. Because the class has no no-argument constructor, Gson builds it without running the
     * constructor, so declaring a field non-null would not stop null from reaching it. The class
     * implements ResponseObject<UserModel.ItemAlarmSettings>, so a field added here must also be
     * handled wherever that type is produced.
     */
    data class AlarmSettings(
        @SerializedName("id") val alarmSettingsId: Long?,
        @SerializedName("public_happy_birthday_email") val publicHappyBirthdayEmail: Boolean?,
        @SerializedName("public_happy_birthday_sms") val publicHappyBirthdaySms: Boolean?,
        @SerializedName("public_send_follow_search") val publicSendFollowSearch: Boolean?,
        @SerializedName("purchaser_auction_15min_alarm_email") val purchaserAuction15minAlarmEmail: Boolean?,
        @SerializedName("purchaser_auction_15min_alarm_notify") val purchaserAuction15minAlarmNotify: Boolean?,
        @SerializedName("purchaser_confirm_lower_price_email") val purchaserConfirmLowerPriceEmail: Boolean?,
        @SerializedName("purchaser_confirm_lower_price_sms") val purchaserConfirmLowerPriceSms: Boolean?,
        @SerializedName("purchaser_delay_post_request_email") val purchaserDelayPostRequestEmail: Boolean?,
        @SerializedName("purchaser_delay_post_request_notify") val purchaserDelayPostRequestNotify: Boolean?,
        @SerializedName("purchaser_have_won_email") val purchaserHaveWonEmail: Boolean?,
        @SerializedName("purchaser_have_won_notify") val purchaserHaveWonNotify: Boolean?,
        @SerializedName("purchaser_have_won_sms") val purchaserHaveWonSms: Boolean?,
        @SerializedName("purchaser_new_bidder_bid_higher_email") val purchaserNewBidderBidHigherEmail: Boolean?,
        @SerializedName("purchaser_private_item_email") val purchaserPrivateItemEmail: Boolean?,
        @SerializedName("purchaser_private_item_notify") val purchaserPrivateItemNotify: Boolean?,
        @SerializedName("purchaser_return_price_email") val purchaserReturnPriceEmail: Boolean?,
        @SerializedName("purchaser_return_price_notify") val purchaserReturnPriceNotify: Boolean?,
        @SerializedName("purchaser_return_price_sms") val purchaserReturnPriceSms: Boolean?,
        @SerializedName("purchaser_save_feedback_notify") val purchaserSaveFeedbackNotify: Boolean?,
        @SerializedName("purchaser_say_thanks_for_payment_sms") val purchaserSayThanksForPaymentSms: Boolean?,
        @SerializedName("seller_ask_question") val sellerAskQuestion: Boolean?,
        @SerializedName("seller_end_item_sell") val sellerEndItemSell: Boolean?,
        @SerializedName("seller_lower_request_email") val sellerLowerRequestEmail: Boolean?,
        @SerializedName("seller_lower_request_notify") val sellerLowerRequestNotify: Boolean?,
        @SerializedName("seller_lower_request_sms") val sellerLowerRequestSms: Boolean?,
        @SerializedName("seller_purchaser_saved_feedback") val sellerPurchaserSavedFeedback: Boolean?,
        @SerializedName("seller_was_not_sold_email") val sellerWasNotSoldEmail: Boolean?,
        @SerializedName("seller_was_sold_email") val sellerWasSoldEmail: Boolean?,
        @SerializedName("seller_was_sold_notify") val sellerWasSoldNotify: Boolean?,
        @SerializedName("seller_was_sold_sms") val sellerWasSoldSms: Boolean?,
        @SerializedName("unsubscribe_all") val unsubscribeAll: Boolean?,
        @SerializedName("user_id") val userId: Long?,
    ) : ResponseObject<UserModel.ItemAlarmSettings>
}

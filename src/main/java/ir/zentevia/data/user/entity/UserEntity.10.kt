package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

/**
 * Used only as a namespace that groups the user response types, such as AlarmSettings; it has no
 * state of its own.
 */
class UserEntity {
    data class AlarmSettings(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("public_happy_birthday_email")
        val publicHappyBirthdayEmail: Boolean?,
        @SerializedName("public_happy_birthday_sms")
        val publicHappyBirthdaySms: Boolean?,
        @SerializedName("public_send_follow_search")
        val publicSendFollowSearch: Boolean?,
        @SerializedName("purchaser_auction_15min_alarm_email")
        val purchaserAuction15minAlarmEmail: Boolean?,
        @SerializedName("purchaser_auction_15min_alarm_notify")
        val purchaserAuction15minAlarmNotify: Boolean?,
        @SerializedName("purchaser_confirm_lower_price_email")
        val purchaserConfirmLowerPriceEmail: Boolean?,
        @SerializedName("purchaser_confirm_lower_price_sms")
        val purchaserConfirmLowerPriceSms: Boolean?,
        @SerializedName("purchaser_delay_post_request_email")
        val purchaserDelayPostRequestEmail: Boolean?,
        @SerializedName("purchaser_delay_post_request_notify")
        val purchaserDelayPostRequestNotify: Boolean?,
        @SerializedName("purchaser_have_won_email")
        val purchaserHaveWonEmail: Boolean?,
        @SerializedName("purchaser_have_won_notify")
        val purchaserHaveWonNotify: Boolean?,
        @SerializedName("purchaser_have_won_sms")
        val purchaserHaveWonSms: Boolean?,
        @SerializedName("purchaser_new_bidder_bid_higher_email")
        val purchaserNewBidderBidHigherEmail: Boolean?,
        @SerializedName("purchaser_private_item_email")
        val purchaserPrivateItemEmail: Boolean?,
        @SerializedName("purchaser_private_item_notify")
        val purchaserPrivateItemNotify: Boolean?,
        @SerializedName("purchaser_return_price_email")
        val purchaserReturnPriceEmail: Boolean?,
        @SerializedName("purchaser_return_price_notify")
        val purchaserReturnPriceNotify: Boolean?,
        @SerializedName("purchaser_return_price_sms")
        val purchaserReturnPriceSms: Boolean?,
        @SerializedName("purchaser_save_feedback_notify")
        val purchaserSaveFeedbackNotify: Boolean?,
        @SerializedName("purchaser_say_thanks_for_payment_sms")
        val purchaserSayThanksForPaymentSms: Boolean?,
        @SerializedName("seller_ask_question")
        val sellerAskQuestion: Boolean?,
        @SerializedName("seller_end_item_sell")
        val sellerEndItemSell: Boolean?,
        @SerializedName("seller_lower_request_email")
        val sellerLowerRequestEmail: Boolean?,
        @SerializedName("seller_lower_request_notify")
        val sellerLowerRequestNotify: Boolean?,
        @SerializedName("seller_lower_request_sms")
        val sellerLowerRequestSms: Boolean?,
        @SerializedName("seller_purchaser_saved_feedback")
        val sellerPurchaserSavedFeedback: Boolean?,
        @SerializedName("seller_was_not_sold_email")
        val sellerWasNotSoldEmail: Boolean?,
        @SerializedName("seller_was_sold_email")
        val sellerWasSoldEmail: Boolean?,
        @SerializedName("seller_was_sold_notify")
        val sellerWasSoldNotify: Boolean?,
        @SerializedName("seller_was_sold_sms")
        val sellerWasSoldSms: Boolean?,
        @SerializedName("unsubscribe_all")
        val unsubscribeAll: Boolean?,
        @SerializedName("user_id")
        val userId: Long?
    ) : ResponseObject<UserModel.ItemAlarmSettings> {
        // Every absent or JSON-null field is replaced here, so the domain model never sees null: a
        // missing flag reads as off and a missing id or user id as 0. A caller therefore cannot
        // tell "not sent" from "sent as false", or a real 0 id from an absent one; any logic that
        // needs that distinction must look at this entity before mapping.
        override fun toDomain(): UserModel.ItemAlarmSettings {
            // Arguments are passed by position, so their order must match the parameter order of
            // UserModel.ItemAlarmSettings exactly. All but the first and last are Booleans, so
            // swapping two of them still compiles and silently moves a setting to the wrong
            // notification; add or reorder fields here and in the domain class together.
            return UserModel.ItemAlarmSettings(
                id ?: 0L,
                publicHappyBirthdayEmail ?: false,
                publicHappyBirthdaySms ?: false,
                publicSendFollowSearch ?: false,
                purchaserAuction15minAlarmEmail ?: false,
                purchaserAuction15minAlarmNotify ?: false,
                purchaserConfirmLowerPriceEmail ?: false,
                purchaserConfirmLowerPriceSms ?: false,
                purchaserDelayPostRequestEmail ?: false,
                purchaserDelayPostRequestNotify ?: false,
                purchaserHaveWonEmail ?: false,
                purchaserHaveWonNotify ?: false,
                purchaserHaveWonSms ?: false,
                purchaserNewBidderBidHigherEmail ?: false,
                purchaserPrivateItemEmail ?: false,
                purchaserPrivateItemNotify ?: false,
                purchaserReturnPriceEmail ?: false,
                purchaserReturnPriceNotify ?: false,
                purchaserReturnPriceSms ?: false,
                purchaserSaveFeedbackNotify ?: false,
                purchaserSayThanksForPaymentSms ?: false,
                sellerAskQuestion ?: false,
                sellerEndItemSell ?: false,
                sellerLowerRequestEmail ?: false,
                sellerLowerRequestNotify ?: false,
                sellerLowerRequestSms ?: false,
                sellerPurchaserSavedFeedback ?: false,
                sellerWasNotSoldEmail ?: false,
                sellerWasSoldEmail ?: false,
                sellerWasSoldNotify ?: false,
                sellerWasSoldSms ?: false,
                unsubscribeAll ?: false,
                userId ?: 0L
            )
        }
    }
}

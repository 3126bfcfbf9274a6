package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

class UserEntity {

    /**
     * Request body that identifies the user by username only.
     */
    data class BodyCoupon(
        @SerializedName("username") val username: String
    )
    /**
     * Response item for a coupon. Every field is nullable because the JSON may omit any of them.
     */
    data class ItemCoupon(
        @SerializedName("bannerImageUrl") val bannerImageUrl: String?,
        @SerializedName("couponCode") val couponCode: String?,
        @SerializedName("couponType") val couponType: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("remainSeconds") val remainSeconds: Int?
    ) : ResponseObject<UserModel.ItemCoupon> {
        /**
         * Every null field is replaced with a neutral value ("" or 0) so the domain model never
         * holds nulls. A missing id and a real id of 0 become indistinguishable after mapping, as
         * do a missing remainSeconds and an expired countdown.
         */
        override fun toDomain() = UserModel.ItemCoupon(
            bannerImageUrl ?: "",
            couponCode ?: "",
            couponType ?: "",
            description ?: "",
            id ?: 0,
            remainSeconds ?: 0
        )
    }
    data class BodySavePublicFbNotificationToken(
            @SerializedName("oldkey") val currentToken: String,
            @SerializedName("newkey") val newToken: String,
            @SerializedName("serialnumber") val androidId: String,
            @SerializedName("os") val os: Int = 1
    )
    /**
     * Request body that carries every alarm flag at once. Each property is a non-null Boolean, so
     * the caller must supply the full set and cannot send only the changed ones. The JSON keys are
     * snake_case and must match the server exactly.
     */
    data class BodyUpdateAlarmSettings(
        @SerializedName("public_happy_birthday_email") var publicHappyBirthdayEmail: Boolean,
        @SerializedName("public_happy_birthday_sms") var publicHappyBirthdaySms: Boolean,
        @SerializedName("public_send_follow_search") var publicSendFollowSearch: Boolean,
        @SerializedName("purchaser_auction_15min_alarm_email") var purchaserAuction15minAlarmEmail: Boolean,
        @SerializedName("purchaser_auction_15min_alarm_notify") var purchaserAuction15minAlarmNotify: Boolean,
        @SerializedName("purchaser_confirm_lower_price_email") var purchaserConfirmLowerPriceEmail: Boolean,
        @SerializedName("purchaser_confirm_lower_price_sms") var purchaserConfirmLowerPriceSms: Boolean,
        @SerializedName("purchaser_delay_post_request_email") var purchaserDelayPostRequestEmail: Boolean,
        @SerializedName("purchaser_delay_post_request_notify") var purchaserDelayPostRequestNotify: Boolean,
        @SerializedName("purchaser_have_won_email") var purchaserHaveWonEmail: Boolean,
        @SerializedName("purchaser_have_won_notify") var purchaserHaveWonNotify: Boolean,
        @SerializedName("purchaser_have_won_sms") var purchaserHaveWonSms: Boolean,
        @SerializedName("purchaser_new_bidder_bid_higher_email") var purchaserNewBidderBidHigherEmail: Boolean,
        @SerializedName("purchaser_private_item_email") var purchaserPrivateItemEmail: Boolean,
        @SerializedName("purchaser_private_item_notify") var purchaserPrivateItemNotify: Boolean,
        @SerializedName("purchaser_return_price_email") var purchaserReturnPriceEmail: Boolean,
        @SerializedName("purchaser_return_price_notify") var purchaserReturnPriceNotify: Boolean,
        @SerializedName("purchaser_return_price_sms") var purchaserReturnPriceSms: Boolean,
        @SerializedName("purchaser_save_feedback_notify") var purchaserSaveFeedbackNotify: Boolean,
        @SerializedName("purchaser_say_thanks_for_payment_sms") var purchaserSayThanksForPaymentSms: Boolean,
        @SerializedName("seller_ask_question") var sellerAskQuestion: Boolean,
        @SerializedName("seller_end_item_sell") var sellerEndItemSell: Boolean,
        @SerializedName("seller_lower_request_email") var sellerLowerRequestEmail: Boolean,
        @SerializedName("seller_lower_request_notify") var sellerLowerRequestNotify: Boolean,
        @SerializedName("seller_lower_request_sms") var sellerLowerRequestSms: Boolean,
        @SerializedName("seller_purchaser_saved_feedback") var sellerPurchaserSavedFeedback: Boolean,
        @SerializedName("seller_was_not_sold_email") var sellerWasNotSoldEmail: Boolean,
        @SerializedName("seller_was_sold_email") var sellerWasSoldEmail: Boolean,
        @SerializedName("seller_was_sold_notify") var sellerWasSoldNotify: Boolean,
        @SerializedName("seller_was_sold_sms") var sellerWasSoldSms: Boolean,
        @SerializedName("unsubscribe_all") var unsubscribeAll: Boolean
    )
}

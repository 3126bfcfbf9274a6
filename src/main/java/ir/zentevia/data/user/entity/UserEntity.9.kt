package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

/**
 * This class groups the JSON response shapes of the user API. Each implements ResponseObject to
 * map into the matching UserModel type.
 */
class UserEntity {
    data class ItemUserFeedback(
        @SerializedName("all") val total: Int?,
        @SerializedName("id") val id: Int?,
        @SerializedName("month1") val month1: Int?,
        @SerializedName("month12") val month12: Int?,
        @SerializedName("month3") val month3: Int?,
        @SerializedName("month6") val month6: Int?,
        @SerializedName("type") val type: String?,
    ) : ResponseObject<UserModel.ItemUserFeedback> {
        /**
         * A missing count becomes 0, so the domain model cannot tell an absent field from a real
         * zero. For example, a response with only "all": 5 maps to total 5 and every month count
         * 0.
         */
        override fun toDomain(): UserModel.ItemUserFeedback {
            return UserModel.ItemUserFeedback(
                total = total ?: 0,
                id = id ?: 0,
                month1 = month1 ?: 0,
                month12 = month12 ?: 0,
                month3 = month3 ?: 0,
                month6 = month6 ?: 0,
                type = type ?: ""
            )

        }
    }

    data class ItemSellPoint(
        @SerializedName("avgvalue") val value: Int?,
        @SerializedName("countofvote") val count: Int?,
        @SerializedName("dsravg") val dsrAverage: Float?,
        @SerializedName("titlemin") val title: String?
    ) : ResponseObject<UserModel.ItemSellPoint> {
        /**
         * A null dsrAverage becomes 0f, the same as a real zero average. Check count before
         * treating the average as a real score.
         */
        override fun toDomain(): UserModel.ItemSellPoint {
            return UserModel.ItemSellPoint(
                value = value ?: 0,
                count = count ?: 0,
                dsrAverage = dsrAverage ?: 0f,
                title = title ?: ""
            )

        }
    }

    /**
     * The Kotlin names differ from the JSON keys. "blocked_username" is read into username and
     * "uid" into userId, so renaming a property does not change what is parsed.
     */
    data class ItemBlackList(
        @SerializedName("blocked_username") val username: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("id_black_list") val blackListId: Long?,
        @SerializedName("uid") val userId: Long?
    ) : ResponseObject<UserModel.ItemBlackList> {
        /**
         * Ids default to 0 when absent, so downstream code should not use 0 as a real blacklist or
         * user id.
         */
        override fun toDomain(): UserModel.ItemBlackList {
            return UserModel.ItemBlackList(
                username = username ?: "",
                id = id ?: 0,
                blackListId = blackListId ?: 0,
                userId = userId ?: 0

            )

        }
    }

    data class BodyPassword(
        @SerializedName("retrieve_code") val code: String,
        @SerializedName("new_password") val newPassword: String,
    )


    /**
     * Every flag is nullable, so a switch missing from the response stays null rather than false.
     * There is one Boolean per notification setting and channel (email, sms or notify), and the
     * ids are Long.
     */
    class AlarmSettings(
        @SerializedName("id") val id: Long?,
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
        @SerializedName("user_id") val userId: Long?
    ) : ResponseObject<UserModel.ItemAlarmSettings>

}

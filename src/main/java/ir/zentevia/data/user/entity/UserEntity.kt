package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.user.entity.UserModel

/**
 * UserEntity has no members of its own and only groups the nested classes. They are plain nested
 * classes, not inner ones, so each is built or deserialized without any UserEntity instance.
 */
class UserEntity {

    /**
     * Request body carrying only the username, written under the "username" key.
     */
    data class BodyCoupon(
        @SerializedName("username") val username: String
    )
    /**
     * Coupon entry from a response; any of its keys may be absent.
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
         * Arguments are positional, so their order must match the UserModel.ItemCoupon
         * constructor. Swapping two same-typed entries such as couponCode and couponType would
         * still compile and silently exchange the values. A coupon with no remainSeconds key maps
         * to 0, and a missing id also maps to 0.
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
    /**
     * Body for replacing a notification token: currentToken goes out as "oldkey", newToken as
     * "newkey" and androidId as "serialnumber". The os default of 1 only applies when Kotlin code
     * leaves the argument out; Gson writes whatever value the instance holds.
     */
    data class BodySavePublicFbNotificationToken(
            @SerializedName("oldkey") val currentToken: String,
            @SerializedName("newkey") val newToken: String,
            @SerializedName("serialnumber") val androidId: String,
            @SerializedName("os") val os: Int = 1
    )

    // Body used to update a user's notification preferences.
    // Each flag is serialized under its snake_case key.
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

    /**
     * Profile update body. Every property is a non-null String, so every key is always written,
     * and a caller with no value must still send some string rather than drop the key. Several
     * names differ from their keys: phoneNumber goes out as "tel", lastName as "family" and
     * birthdayDate as "birth_date".
     */
    data class BodyUpdateProfileInfo(
        @SerializedName("national_code")
        var nationalCode :String,
        @SerializedName("gender")
        var gender:String,
        @SerializedName("birth_date")
        var birthdayDate:String,
        @SerializedName("name")
        var name:String,
        @SerializedName("mobile")
        var mobile:String,
        @SerializedName("tel")
        var phoneNumber:String,
        @SerializedName("family")
        var lastName:String,
        @SerializedName("email")
        var email:String,
        @SerializedName("username")
        var username:String
    )

    /**
     * Single-property body: pic is written under the "image_file" key, and nothing here constrains
     * the string's content.
     */
    data class BodyChangeAvatar(
        @SerializedName("image_file")
        val pic: String
    )

    /**
     * Seller profile response that combines seller info, feedback counts and sell points, each
     * read from its own key.
     */
    data class ItemProfileSeller(
        @SerializedName("seller_info")
        var itemUserInfo: ItemSellerInfo?,
        @SerializedName("feedback_info")
        var itemUserFeedback: List<ItemUserFeedback>?,
        @SerializedName("dsr_info")
        var itemSellPoint: List<ItemSellPoint>?
    ): ResponseObject<UserModel.ItemProfileSeller> {
        override fun toDomain(): UserModel.ItemProfileSeller {
            // Each list is mapped element by element and then copied with toMutableList, so the
            // domain object gets its own mutable list. A present but empty JSON array gives an
            // empty list, the same as a missing key.
            return UserModel.ItemProfileSeller(
                itemUserInfo = itemUserInfo!!.toDomain(),
                itemUserFeedback = itemUserFeedback?.map{ response ->
                    response.toDomain()
                }?.toMutableList() ?: mutableListOf(),
                itemSellPoint = itemSellPoint?.map{ response ->
                    response.toDomain()
                }?.toMutableList() ?: mutableListOf()
            )
        }

        }

    /**
     * Seller info read from a response. powerSellerClass and powerSellerActive each accept two
     * JSON keys through Gson's alternate names, so either spelling fills them. When writing, Gson
     * uses only the first name; if a payload holds both keys, the one read last is kept.
     */
    data class ItemSellerInfo(
        @SerializedName("uid")
        val uId: Int?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("feedback_positive")
        val feedbackPositive: Double?,
        @SerializedName("registration_date")
        val registrationDate: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("purchase_count")
        val purchaseCount: Int?,
        @SerializedName("items_freeSell_count")
        val itemsFreeSellCount: Int?,
        @SerializedName("fbscore_total")
        val fbTotalScore: Int?,
        @SerializedName("profilepic")
        val avatar: String?,
        @SerializedName("profile_pic_url")
        val profilePicUrl: String?,
        @SerializedName(value = "parent_class_name_en", alternate = ["power_seller_class"])
        val powerSellerClass: String?,
        @SerializedName(value = "power_seller_activity", alternate = ["powerseller_active"])
        val powerSellerActive: Boolean?,
        @SerializedName("partner_type")
        val partnerType: Int?,

        @SerializedName("star_icon")
        val iconStar: String?
    ) : ResponseObject<UserModel.ItemUserInfo> {
        /**
         * Positional mapping to UserModel.ItemUserInfo, so the argument order must follow that
         * constructor. Same-typed neighbours such as avatar and profilePicUrl would swap without a
         * compile error if reordered. feedbackPositive is a Double and falls back to 0.0.
         */
        override fun toDomain(): UserModel.ItemUserInfo {
            return UserModel.ItemUserInfo(
                uId ?: 0,
                username ?: "",
                feedbackPositive ?: 0.0,
                registrationDate ?: "",
                city ?: "",
                purchaseCount ?: 0,
                itemsFreeSellCount ?: 0,
                fbTotalScore ?: 0,
                avatar ?: "",
                profilePicUrl ?: "",
                powerSellerClass ?: "",
                powerSellerActive?: false,
                partnerType?:0,
                iconStar?:""
            )
        }
    }

    /**
     * Partnership response in three parts: partner info, trade info read from "powerseller_info",
     * and a list of seller situations read from "powerseller_discount_info".
     */
    data class ItemPartnership(
        @SerializedName("partner_info")
        val partnerInfo: PartnerInfo?,
        @SerializedName("powerseller_info")
        val tradeInfo: TradeInfo?,
        @SerializedName("powerseller_discount_info")
        val listSellerSituation: List<ItemSellerSituation>?
    ) : ResponseObject<UserModel.ItemPartnership> {
        /**
         * The two nested objects get no fallback: a missing partner_info or powerseller_info
         * reaches UserModel.ItemPartnership as null. Only the list is defaulted, to an empty
         * read-only list from listOf, not to the mutable lists that ItemProfileSeller builds.
         */
        override fun toDomain(): UserModel.ItemPartnership {
            return UserModel.ItemPartnership(
                partnerInfo?.toDomain(),
                tradeInfo?.toDomain(),
                listSellerSituation?.map { it.toDomain() } ?: listOf()
            )
        }

    }

    /**
     * Trade statistics for a seller. Most keys are camelCase with a snake_case alternate, so Gson
     * reads either style; amount, id and power_seller_icon have a single key. soldTotalAmount
     * reads "amount" and lastYearSellScore reads "feedbackPositive"/"feedback_positive", so
     * property names do not mirror the keys here.
     */
    data class TradeInfo(
        @SerializedName("amount")
        val soldTotalAmount: Int?,

        @SerializedName("discountPercentage", alternate = ["discount_percentage"])
        val discountPercentage: Int?,

        @SerializedName("feedbackPositive", alternate = ["feedback_positive"])
        val lastYearSellScore: Int?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("idPowerSellerGrade", alternate = ["id_power_seller_grade"])
        val idPowerSellerGrade: Int?,

        @SerializedName("lastSellElapsedDays", alternate = ["last_sell_elapsed_days"])
        val elapsedDaysFromLastSell: Int?,

        @SerializedName("numberOfSellingItem", alternate = ["number_of_selling_item"])
        val numberOfSellingProducts: Int?,

        @SerializedName("numberOfSold", alternate = ["number_of_sold"])
        val numberOfSold: Int?,

        @SerializedName("parentClassNameEn", alternate = ["parent_class_name_en"])
        val enParentClassName: String?,

        @SerializedName("parentClassNameFa", alternate = ["parent_class_name_fa"])
        val faParentClassName: String?,

        @SerializedName("periodStartDate", alternate = ["period_start_date"])
        val periodStartDate: String?,

        @SerializedName("powerSellerActivity", alternate = ["power_seller_activity"])
        val powerSellerActivity: Boolean?,

        @SerializedName("regDaysToNow", alternate = ["reg_days_to_now"])
        val elapsedDaysAfterRegistration: Int?,

        @SerializedName("subClassCode", alternate = ["sub_class_code"])
        val subClassCode: String?,

        @SerializedName("power_seller_icon")
        val powerSellerIcon: String?,

        ) : ResponseObject<UserModel.TradeInfo> {

        // Fields without a fallback value, id and idPowerSellerGrade, are dropped here and never
        // reach the domain model. isPowerSeller follows powerSellerActivity, and is false when the
        // response omits it.
        override fun toDomain(): UserModel.TradeInfo {
            // Named arguments keep this mapping independent of the parameter order of
            // UserModel.TradeInfo. For example, a response holding only power_seller_activity =
            // true gives isPowerSeller true, every count 0 and every text "".
            return UserModel.TradeInfo(isPowerSeller = powerSellerActivity ?: false,
                
                soldTotalAmount =  soldTotalAmount ?: 0,
                discountPercentage =  discountPercentage ?: 0,
                lastYearSellScore =  lastYearSellScore ?: 0,
                elapsedDaysFromLastSell =  elapsedDaysFromLastSell ?: 0,
                numberOfSellingProducts =  numberOfSellingProducts ?: 0,
                numberOfSold =  numberOfSold ?: 0,
                enParentClassName =  enParentClassName ?: "",
                faParentClassName =  faParentClassName ?: "",
                periodStartDate =  periodStartDate ?: "",
                elapsedDaysAfterRegistration =  elapsedDaysAfterRegistration ?: 0,
                subClassCode =  subClassCode ?: "",
                powerSellerIcon =  powerSellerIcon ?: "",
                )
        }
    }

    /**
     * Partner terms read from a response. esamWage is a Double and the other numbers are Ints.
     * Every key except id and status also accepts a snake_case alternate.
     */
    data class PartnerInfo(
        @SerializedName("esamWageForIt", alternate = ["esam_wage"])
        val esamWage: Double?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("partnerType", alternate = ["partner_type"])
        val partnerType: Int?,

        @SerializedName("startDateForNewWage", alternate = ["start_date_for_new_wage"])
        val startDateForNewWage: String?,

        @SerializedName("status")
        val status: Int?,

        ) : ResponseObject<UserModel.PartnerInfo> {

        /**
         * esamWage and startDateForNewWage pass through unchanged, null included. id, partnerType
         * and status fall back to -100 rather than the 0 used elsewhere in this file, so a missing
         * value stays distinct from a reported 0. For example, {"status": 0} gives status 0, id
         * -100 and partnerType -100.
         */
        override fun toDomain(): UserModel.PartnerInfo {
            return UserModel.PartnerInfo(
                esamWage =  esamWage,
                id =  id ?: -100,
                partnerType =  partnerType ?: -100,
                startDateForNewWage =  startDateForNewWage,
                status =  status ?: -100,
                )
        }
    }

    /**
     * One seller situation entry: texts for the current state and for the next level, plus an id.
     * howToGetNextLevel and nextLevelDesc also accept snake_case keys.
     */
    data class ItemSellerSituation(
        @SerializedName("description")
        val description: String?,

        @SerializedName("howToGetNextLevel", alternate = ["how_to_get_next_level"])
        val howToGetNextLevel: String?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("nextLevelDesc", alternate = ["next_level_desc"])
        val nextLevelDesc: String?,

        @SerializedName("state")
        val state: String?,

        @SerializedName("title")
        val title: String?,

        ) : ResponseObject<UserModel.ItemSellerSituation> {

        /**
         * Every field gets a non-null fallback, 0 for id and "" for each text. Named arguments
         * make the argument order irrelevant.
         */
        override fun toDomain(): UserModel.ItemSellerSituation {
            return UserModel.ItemSellerSituation(
                description =  description ?: "",
                howToGetNextLevel =  howToGetNextLevel ?:"",
                 id =  id ?: 0,
                 nextLevelDesc =  nextLevelDesc ?: "",
                 state =  state ?: "",
                 title =  title ?: ""
                )
        }
    }

    // Seller level criteria as returned by the API; missing values map to false, 0 or "" in the domain model.
    data class ItemSellerLevels(
        @SerializedName("accept_AvgDSRInL3M") val acceptAvgDSRInL3M: Boolean?,
        @SerializedName("accept_AvgHourToSubmitShipmentInL3M") val acceptAvgHourToSubmitShipmentInL3M: Boolean?,
        @SerializedName("accept_DisputeRateInL3M") val acceptDisputeRateInL3M: Boolean?,
        @SerializedName("accept_FeedbackPositive") val acceptFeedbackPositive: Boolean?,
        @SerializedName("accept_GoodPicturePerAllItemRate") val acceptGoodPicturePerAllItemRate: Boolean?,
        @SerializedName("accept_NegativeAndNeutralFeedbackPerAllInL3M") val acceptNegativeAndNeutralFeedbackPerAllInL3M: Boolean?,
        @SerializedName("accept_NumberOfDayWithAtLeastOneSaleInL30D") val acceptNumberOfDayWithAtLeastOneSaleInL30D: Boolean?,
        @SerializedName("accept_NumberOfFreeShippedPerTotalSentInL3M") val acceptNumberOfFreeShippedPerTotalSentInL3M: Boolean?,
        @SerializedName("accept_NumberOfMonthsWithEsam") val acceptNumberOfMonthsWithEsam: Boolean?,
        @SerializedName("accept_SalesScoreInL3M") val acceptSalesScoreInL3M: Boolean?,
        @SerializedName("accept_SendRateinL3M") val acceptSendRateinL3M: Boolean?,
        @SerializedName("avgDSRInL3M_R") val avgDSRInL3MR: Double?,
        @SerializedName("avgHourToSubmitShipmentInL3M_R") val avgHourToSubmitShipmentInL3MR: Int?,
        @SerializedName("discount_percent") val discountPercent: Int?,
        @SerializedName("disputeRateInL3M_R") val disputeRateInL3MR: Double?,
        @SerializedName("feedbackPositive_R") val feedbackPositiveR: Double?,
        @SerializedName("goodPicturePerAllItemRate_R") val goodPicturePerAllItemRateR: Double?,
        @SerializedName("is_accept") val isAccept: Boolean?,
        @SerializedName("negativeAndNeutralFeedbackPerAllInL3M_R") val negativeAndNeutralFeedbackPerAllInL3MR: Double?,
        @SerializedName("numberOfDayWithAtLeastOneSaleInL30D_R") val numberOfDayWithAtLeastOneSaleInL30DR: Int?,
        @SerializedName("numberOfFreeShippedPerTotalSentInL3M_R") val numberOfFreeShippedPerTotalSentInL3MR: Int?,
        @SerializedName("numberOfMonthsWithEsam_R") val numberOfMonthsWithEsamR: Int?,
        @SerializedName("parent_class_name_fa") val parentClassNameFa: String?,
        @SerializedName("row_no") val rowNo: Int?,
        @SerializedName("salesScoreinL3M_R") val salesScoreinL3MR: Double?,
        @SerializedName("sendRateinL3M_R") val sendRateinL3MR: Double?,
        @SerializedName("sub_class_code") val subClassCode: String?
    ) : ResponseObject<UserModel.ItemSellerLevels> {
        // Positional mapping of all 27 fields in declaration order. The target constructor must
        // list them in the same order, because many neighbours share a type: eleven Booleans in a
        // row, then mixed Doubles and Ints. A shifted argument would still compile.
        override fun toDomain() = UserModel.ItemSellerLevels(
            acceptAvgDSRInL3M ?: false,
            acceptAvgHourToSubmitShipmentInL3M ?: false,
            acceptDisputeRateInL3M ?: false,
            acceptFeedbackPositive ?: false,
            acceptGoodPicturePerAllItemRate ?: false,
            acceptNegativeAndNeutralFeedbackPerAllInL3M ?: false,
            acceptNumberOfDayWithAtLeastOneSaleInL30D ?: false,
            acceptNumberOfFreeShippedPerTotalSentInL3M ?: false,
            acceptNumberOfMonthsWithEsam ?: false,
            acceptSalesScoreInL3M ?: false,
            acceptSendRateinL3M ?: false,
            avgDSRInL3MR ?: 0.0,
            avgHourToSubmitShipmentInL3MR ?: 0,
            discountPercent ?: 0,
            disputeRateInL3MR ?: 0.0,
            feedbackPositiveR ?: 0.0,
            goodPicturePerAllItemRateR ?: 0.0,
            isAccept ?: false,
            negativeAndNeutralFeedbackPerAllInL3MR ?: 0.0,
            numberOfDayWithAtLeastOneSaleInL30DR ?: 0,
            numberOfFreeShippedPerTotalSentInL3MR ?: 0,
            numberOfMonthsWithEsamR ?: 0,
            parentClassNameFa ?: "",
            rowNo ?: 0,
            salesScoreinL3MR ?: 0.0,
            sendRateinL3MR ?: 0.0,
            subClassCode ?: ""
        )

        // True only when all six named flags are true. A missing flag counts as false, so one
        // absent key makes the whole result false. This getter and
        // isMonthWithoutEsamFullAcceptable split the eleven accept flags between them, six here
        // and five there, and each flag is checked exactly once. isAccept is checked by neither.
        // As body-only properties, neither getter takes part in equals, toString, copy or Gson
        // mapping.
        val isMonthWithEsamFullAcceptable: Boolean
            get() =   (acceptNumberOfMonthsWithEsam?: false)
                    && (acceptNumberOfFreeShippedPerTotalSentInL3M?: false)
                    && (acceptNumberOfDayWithAtLeastOneSaleInL30D?: false)
                    && (acceptGoodPicturePerAllItemRate?: false)
                    && (acceptNegativeAndNeutralFeedbackPerAllInL3M?: false)
                    && (acceptFeedbackPositive?: false)

        // True only when the other five flags are all true, with null counted as false. For
        // example, all five true but acceptDisputeRateInL3M missing gives false. The && chain
        // stops at the first false flag.
        val isMonthWithoutEsamFullAcceptable: Boolean
            get() = (acceptSendRateinL3M?: false)
                    && (acceptSalesScoreInL3M?: false)
                    && (acceptAvgHourToSubmitShipmentInL3M?: false)
                    && (acceptAvgDSRInL3M?: false)
                    && (acceptDisputeRateInL3M?: false)

        // Combines every field in declaration order, 31 as the multiplier, null counting as 0
        override fun hashCode(): Int {
            // Each step is plain Int arithmetic and wraps on overflow without error. With every
            // field null the result is 0. With only subClassCode set, every earlier step stays 0,
            // so the result equals subClassCode.hashCode(). The generated equals compares the same
            // 27 constructor properties, so equal objects get equal hashes. A new constructor
            // property has to be added here too, or objects that differ only in it will share a
            // hash.
            var result = acceptAvgDSRInL3M?.hashCode() ?: 0
            result = result * 31 + (acceptAvgHourToSubmitShipmentInL3M?.hashCode() ?: 0)
            result = result * 31 + (acceptDisputeRateInL3M?.hashCode() ?: 0)
            result = result * 31 + (acceptFeedbackPositive?.hashCode() ?: 0)
            result = result * 31 + (acceptGoodPicturePerAllItemRate?.hashCode() ?: 0)
            result = result * 31 + (acceptNegativeAndNeutralFeedbackPerAllInL3M?.hashCode() ?: 0)
            result = result * 31 + (acceptNumberOfDayWithAtLeastOneSaleInL30D?.hashCode() ?: 0)
            result = result * 31 + (acceptNumberOfFreeShippedPerTotalSentInL3M?.hashCode() ?: 0)
            result = result * 31 + (acceptNumberOfMonthsWithEsam?.hashCode() ?: 0)
            result = result * 31 + (acceptSalesScoreInL3M?.hashCode() ?: 0)
            result = result * 31 + (acceptSendRateinL3M?.hashCode() ?: 0)
            result = result * 31 + (avgDSRInL3MR?.hashCode() ?: 0)
            result = result * 31 + (avgHourToSubmitShipmentInL3MR?.hashCode() ?: 0)
            result = result * 31 + (discountPercent?.hashCode() ?: 0)
            result = result * 31 + (disputeRateInL3MR?.hashCode() ?: 0)
            result = result * 31 + (feedbackPositiveR?.hashCode() ?: 0)
            result = result * 31 + (goodPicturePerAllItemRateR?.hashCode() ?: 0)
            result = result * 31 + (isAccept?.hashCode() ?: 0)
            result = result * 31 + (negativeAndNeutralFeedbackPerAllInL3MR?.hashCode() ?: 0)
            result = result * 31 + (numberOfDayWithAtLeastOneSaleInL30DR?.hashCode() ?: 0)
            result = result * 31 + (numberOfFreeShippedPerTotalSentInL3MR?.hashCode() ?: 0)
            result = result * 31 + (numberOfMonthsWithEsamR?.hashCode() ?: 0)
            result = result * 31 + (parentClassNameFa?.hashCode() ?: 0)
            result = result * 31 + (rowNo?.hashCode() ?: 0)
            result = result * 31 + (salesScoreinL3MR?.hashCode() ?: 0)
            result = result * 31 + (sendRateinL3MR?.hashCode() ?: 0)
            result = result * 31 + (subClassCode?.hashCode() ?: 0)
            return result
        }
    }

    data class DiscountInfo(
        @SerializedName("min_total_sale_amount")
        val soldTarget: Double?,
        @SerializedName("r_amount")
        val soldRemain: Double?,
        @SerializedName("min_number_of_sold")
        val sellTargetInLastYear: Double?,
        @SerializedName("r_sold")
        val sellRemainInLastYear: Double?,
        @SerializedName("min_feedback_positive")
        val feedbackTarget: Double?,
        @SerializedName("r_feedback")
        val feedbackRemain: Double?,
        @SerializedName("min_number_of_selling_item")
        val sellingTarget: Double?,
        @SerializedName("r_item")
        val sellingRemain: Double?,
        @SerializedName("max_last_sell_elapsed_days")
        val elapsedDaysFromLastSellTarget: Double?,
        @SerializedName("r_date")
        val elapsedDaysFromLastSellRemain: Double?,
        @SerializedName("min_reg_days_to_now")
        val elapsedDaysFromRegistrationTarget: Double?,
        @SerializedName("r_reg")
        val elapsedDaysFromRegistrationRemain: Double?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("dsr_question_1")
        val dsrQuestion1: Double?,
        @SerializedName("dsr_question_2")
        val dsrQuestion2: Double?,
        @SerializedName("dsr_question_3")
        val dsrQuestion3: Double?,
        @SerializedName("dsr_question_4")
        val dsrQuestion4: Double?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_power_seller")
        val isPowerSeller: Boolean?,
        @SerializedName("max_dispute_percent")
        val maxDisputePercent: Int?,
        @SerializedName("min_dsr_avrage")
        val minDsrAvrage: Double?,
        @SerializedName("r_dispute")
        val rDispute: Double?
    )

    class UserDiscount {

        @SerializedName("item_sub_class_code")
        val subClassCode: String? = null

        @SerializedName("item_parent_class_name_fa")
        val parentClassName: String? = null

        @SerializedName("is_accept")
        val isAccept: Boolean? = null

        @SerializedName("new_item_seller_out_of_limit")
        val outOfLimit: Boolean? = null

        @SerializedName("is_blocker_disaccept")
        val blockerDisaccept: Boolean? = null

        @SerializedName("new_item_seller_has_active_red_card")
        val newItemSellerHasActiveRedCard: Boolean? = null
    }

    data class BankAccountEntity(
        @SerializedName("is_default")
        val isDefault: Boolean?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("bank_name")
        val bankName: String?,
        @SerializedName("sheba")
        val sheba: String?,
        @SerializedName("status")
        val status: BankAccountStatusEntity?
    )

    /**
     * Status nested in BankAccountEntity. The message is read from the "msg" key, and both values
     * may be null.
     */
    data class BankAccountStatusEntity(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("msg")
        val message: String?
    )

    /**
     * Discount record read as-is. The start date arrives twice: as a string under "start_date" and
     * as a number under "start_date_timestamp" held in a Double. A caller that needs a Long must
     * convert it.
     */
    data class Discount(
        @SerializedName("code")
        val code: String?, //کد تخفیف
        @SerializedName("start_date")
        val startDateYyyyMmDdHhMm: String?,
        @SerializedName("start_date_timestamp")
        val startDateTimestampMilliSeconds: Double?,
        @SerializedName("user_type_title")
        val userTypeTitle: String?, //فروشنده ها
        @SerializedName("value")
        val value: Int?, //مبلغ تخفیف
        @SerializedName("refund")
        val refund: Int? //مابه تفاوت افزایش قیمت
    )

    data class ShopSetting(
        @SerializedName("score")
        val score: Int?,
        @SerializedName("entity")
        val entity: String?, // persona
        @SerializedName("isAccept")
        val isAccept: Boolean?,
        @SerializedName("pending_order")
        val pendingOrder: Int?,
        @SerializedName("esam_enabled")
        val esamEnabled: Boolean?,
        @SerializedName("fardaEnabled")
        val fardaEnabled: Boolean?,
        @SerializedName("se_reason_code")
        val seReasonCode: String?,
        @SerializedName("shop_status")
        val shopStatus: Int?, // 0   1   2  3
        @SerializedName("shop_url")
        val shopUrl: String?,
        @SerializedName("can_deactivate")
        val canDeactivate: Boolean?,
        @SerializedName("tabaanTagilEnabled")
        val tabaanTagilEnabled: Int?, // 0,  1
        @SerializedName("shop_national_id")
        val shopNationalId: String?,
        @SerializedName("shop_status_reason")
        val shopStatusReason: String?,
        @SerializedName("manual_review_status")
        val manualReviewStatus: Int?, // 0,   1
        @SerializedName("referral_click_count")
        val referralClickCount: Int?,
        @SerializedName("warning_limit_reason_code")
        val warningLimitReasonCode: String?,
        @SerializedName("new_item_seller_has_active_red_card")
        val newItemSellerHasActiveRedCard: Boolean?,
        @SerializedName("return_allowed_order_count")
        val returnAllowedOrderCount: Int? // -1,      7
    )

    /**
     * Sales averages read as-is. totalOrder is a Double while the other numbers are Ints.
     */
    data class WeeklyReportAverage(
        @SerializedName("days")
        val days: Int?,
        @SerializedName("total_order")
        val totalOrder: Double?,
        @SerializedName("total_sale_without_vat")
        val totalSaleWithoutVat: Int?,
        @SerializedName("last_thirty_invoices_total_price")
        val lastThirtyInvoicesTotalPrice: Int? // 18450870
    )

    /**
     * Settings response that nests ShopSetting, WeeklyReport, active orders, banners and custom
     * tabs, none of them mapped to a domain type here. The banner and custom tab lists allow null
     * elements, so a JSON null inside either array stays a null entry that iterating code has to
     * skip. needsRating is read as a Long.
     */
    data class UserSetting(
        @SerializedName("key")
        val key: String?,
        @SerializedName("active_order_list")
        val activeOrderList: List<ActiveOrderEntity>?,
        @SerializedName("is_seller")
        val isSeller: Boolean?,
        @SerializedName("bonustagil_widget")
        val bonustagilWidget: String?,
        @SerializedName("shop_setting")
        val shopSetting: ShopSetting?,
        @SerializedName("needs_rating")
        val needsRating: Long?,
        @SerializedName("show_influencer_vote")
        val showInfluencerVote: Boolean?,
        @SerializedName("is_need_to_change")
        val isNeedToChange: Boolean?,
        @SerializedName("hasAddress")
        val hasAddress: Boolean?,
        @SerializedName("weekly_report")
        val weeklyReport: WeeklyReport?,
        @SerializedName("banner")
        val banner: List<BannerEntity?>?,
        @SerializedName("custom_tabs")
        val customTabs: List<CustomTabEntity?>?
    )

    /**
     * craneEnabled, sectionWeeklyReport and reportEnabled are typed Any?, so Gson builds whatever
     * the JSON holds: a map, a list, a String, a Boolean, or for a number a Double under Gson's
     * default policy. Callers must check the runtime type before use; only netSale has a fixed
     * type.
     */
    data class WeeklyReport(
        @SerializedName("crane_enabled")
        val craneEnabled: Any?,
        @SerializedName("net_sale")
        val netSale: Int?,
        @SerializedName("section_weekly_report")
        val sectionWeeklyReport: Any?,
        @SerializedName("report_enabled")
        val reportEnabled: Any?
    )

    /**
     * Banner item whose logo is a nested LogoEntity; caption and id are optional.
     */
    data class BannerEntity(
        @SerializedName("logo")
        val logo: LogoEntity?,
        @SerializedName("caption")
        val caption: String?,
        @SerializedName("id")
        val id: Int?
    )

    /**
     * Six optional image strings for a logo, three sizes in two variants; each can be null on its
     * own.
     */
    data class LogoEntity(
        @SerializedName("small")
        val small: String?,
        @SerializedName("medium")
        val medium: String?,
        @SerializedName("large")
        val large: String?,
        @SerializedName("small_persian")
        val smallPersian: String?,
        @SerializedName("medium_persian")
        val mediumPersian: String?,
        @SerializedName("large_persian")
        val largePersian: String?
    )

    /**
     * Custom tab definition; tabId is read as a String, not a number.
     */
    data class CustomTabEntity(
        @SerializedName("tab_id")
        val tabId: String?,
        @SerializedName("tab_icon")
        val tabIcon: String?,
        @SerializedName("tab_title")
        val tabTitle: String?
    )

    /**
     * Active order summary: a total count and a per-tab breakdown, both optional. The counts are
     * Longs.
     */
    data class ActiveOrderEntity(
        @SerializedName("active_order_count")
        val activeOrderCount: Long?,
        @SerializedName("active_order_tabs")
        val activeOrderTabs: List<ActiveOrderTabEntity>?
    )

    /**
     * One tab of the active order breakdown: its count, status code, status id and name.
     */
    data class ActiveOrderTabEntity(
        @SerializedName("order_count")
        val orderCount: Long?,
        @SerializedName("status_code")
        val statusCode: Long?,
        @SerializedName("tab_status_id")
        val tabStatusId: Long?,
        @SerializedName("tab_status_name")
        val tabStatusName: String?
    )

    // Item point fields as deserialized from a response; missing values become empty strings,
    // zero or false when mapped to the domain model.
    data class ItemPoint(
        @SerializedName("auction_or_fix_price")
        val auctionOrFixPrice: String?,
        @SerializedName("best_offer_if_fp")
        val bestOfferIfFp: Boolean?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("end_price")
        val endPrice: String?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("id_feedback_privacy")
        val feedbackPrivacyId: Long?,
        @SerializedName("id_item")
        val itemId: Long?,
        @SerializedName("id_pur_pay_item")
        val purPayItemId: Long?,
        @SerializedName("item_name")
        val itemName: String?,
        @SerializedName("number_of_want")
        val numberOfWant: Int?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("purchase_date")
        val purchaseDate: String?,
        @SerializedName("purchaser_id")
        val purchaserId: Long?,
        @SerializedName("purchaser_total_score")
        val purchaserTotalScore: Int?,
        @SerializedName("purchaser_username")
        val purchaserUsername: String?,
        @SerializedName("seller_fb_desc")
        val sellerFbDesc: String?,
        @SerializedName("seller_fb_score")
        val sellerFbScore: Int?,
        @SerializedName("seller_id")
        val sellerId: Long?,
        @SerializedName("seller_total_score")
        val sellerTotalScore: Int?,
        @SerializedName("seller_username")
        val sellerUsername: String?,
        @SerializedName("show_info")
        val showInfo: Boolean?,
        @SerializedName("sold_price")
        val soldPrice: Int?,
        @SerializedName("total_price")
        val totalPrice: Int?,
        @SerializedName("purchaser_star_icon")
        val iconStarPurchaser: String?,
        @SerializedName("seller_star_icon")
        val iconStarSeller: String?
    ) : ResponseObject<UserModel.ItemPoint> {
        // orEmpty() is the standard-library shorthand for ?: "" on a String?, so it acts like the
        // elvis fallbacks in the other mappers. The 25 arguments are positional and many
        // neighbours share a type: id, feedbackPrivacyId, itemId and purPayItemId are consecutive
        // Longs. Their order must therefore follow UserModel.ItemPoint exactly.
        override fun toDomain() = UserModel.ItemPoint(
            auctionOrFixPrice.orEmpty(),
            bestOfferIfFp ?: false,
            date.orEmpty(),
            endPrice.orEmpty(),
            id ?: 0L,
            feedbackPrivacyId ?: 0L,
            itemId ?: 0L,
            purPayItemId ?: 0L,
            itemName.orEmpty(),
            numberOfWant ?: 0,
            price ?: 0,
            purchaseDate.orEmpty(),
            purchaserId ?: 0L,
            purchaserTotalScore ?: 0,
            purchaserUsername.orEmpty(),
            sellerFbDesc.orEmpty(),
            sellerFbScore ?: 0,
            sellerId ?: 0L,
            sellerTotalScore ?: 0,
            sellerUsername.orEmpty(),
            showInfo ?: false,
            soldPrice ?: 0,
            totalPrice ?: 0,
            iconStarPurchaser.orEmpty(),
            iconStarSeller.orEmpty()
        )
    }

    /**
     * Feedback counts by period. total is read from the "all" key, the month keys map one to one,
     * and type is a free string.
     */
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
         * Each period count falls back to 0 and type to "". For example, a row holding only
         * {"all": 5} becomes total 5 with every month count 0.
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

    /**
     * Sell point row: value comes from "avgvalue", count from "countofvote", dsrAverage from
     * "dsravg" as a Float, and title from "titlemin".
     */
    data class ItemSellPoint(
        @SerializedName("avgvalue") val value: Int?,
        @SerializedName("countofvote") val count: Int?,
        @SerializedName("dsravg") val dsrAverage: Float?,
        @SerializedName("titlemin") val title: String?
    ) : ResponseObject<UserModel.ItemSellPoint> {
        /**
         * dsrAverage falls back to 0f, so it keeps the Float type. value and count fall back to 0
         * and title to "".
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
     * Blocked user entry. username is read from "blocked_username" and userId from "uid", and the
     * entry carries two separate ids, id and blackListId.
     */
    data class ItemBlackList(
        @SerializedName("blocked_username") val username: String?,
        @SerializedName("id") val id: Long?,
        @SerializedName("id_black_list") val blackListId: Long?,
        @SerializedName("uid") val userId: Long?
    ) : ResponseObject<UserModel.ItemBlackList> {
        /**
         * Every field gets a fallback, so a row holding only a username keeps the name and maps
         * each id to 0.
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

    /**
     * Password reset body: code goes out as "retrieve_code" and newPassword as "new_password".
     * Both are non-null, so both keys are always written.
     */
    data class BodyPassword(
        @SerializedName("retrieve_code") val code: String,
        @SerializedName("new_password") val newPassword: String,
    )

    /**
     * Notification settings read from a response. Its flag keys are the same set that
     * BodyUpdateAlarmSettings writes. This class adds only "id" and "user_id", both Longs, and
     * makes every value nullable.
     */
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
        // There are 33 positional arguments: id first, userId last and 31 Boolean flags between
        // them. Because the flags share a type, any change in order here or in
        // UserModel.ItemAlarmSettings would move a setting onto another flag without a compile
        // error. A missing flag reads as false, so a response with only unsubscribe_all = true
        // gives true there and false everywhere else.
        override fun toDomain(): UserModel.ItemAlarmSettings {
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

    /**
     * Balance breakdown from a response. id is a Long and hasNotRequest a Boolean; every other
     * value is an Int, and any of them may be missing.
     */
    data class ItemBalance(
        @SerializedName("all_amount") val allAmount: Int?,
        @SerializedName("available_charge") val availableCharge: Int?,
        @SerializedName("charge_azadnashodeh") val chargeAzadnashodeh: Int?,
        @SerializedName("gheire_ghabele_bardash") val gheireGhabeleBardash: Int?,
        @SerializedName("has_not_request") val hasNotRequest: Boolean?,
        @SerializedName("id") val id: Long?,
        @SerializedName("last_payment") val lastPayment: Int?,
        @SerializedName("pur_sold_price") val purSoldPrice: Int?,
        @SerializedName("pur_total_bimeh") val purTotalBimeh: Int?,
        @SerializedName("pur_total_esamwage") val purTotalEsamWage: Int?,
        @SerializedName("pur_total_post_price") val purTotalPostPrice: Int?,
        @SerializedName("pur_total_taxprice") val purTotalTaxprice: Int?,
        @SerializedName("ref_partrefund") val refPartRefund: Int?,
        @SerializedName("ref_paskeraye") val refPaskeraye: Int?,
        @SerializedName("rer_sold_price") val rerSoldPrice: Int?,
        @SerializedName("sum_payment") val sumPayment: Int?,
    ) : ResponseObject<UserModel.ItemBalance> {
        /**
         * Sixteen positional arguments, each with a fallback of 0, 0L or false. Most neighbours
         * are Ints, so the order must match UserModel.ItemBalance exactly, or amounts would land
         * in the wrong field without a compile error.
         */
        override fun toDomain() = UserModel.ItemBalance(
            allAmount ?: 0,
            availableCharge ?: 0,
            chargeAzadnashodeh ?: 0,
            gheireGhabeleBardash ?: 0,
            hasNotRequest ?: false,
            id ?: 0L,
            lastPayment ?: 0,
            purSoldPrice ?: 0,
            purTotalBimeh ?: 0,
            purTotalEsamWage ?: 0,
            purTotalPostPrice ?: 0,
            purTotalTaxprice ?: 0,
            refPartRefund ?: 0,
            refPaskeraye ?: 0,
            rerSoldPrice ?: 0,
            sumPayment ?: 0,
        )
    }

    /**
     * Account lookup result; id is read from the "user_uid" key.
     */
    data class AccountExist(
        @SerializedName("user_uid") val id: Long?,
        @SerializedName("username") val username: String?
    ) : ResponseObject<UserModel.AccountExist> {
        /**
         * Positional mapping: a reply with neither key becomes AccountExist(0L, "").
         */
        override fun toDomain() = UserModel.AccountExist(
            id ?: 0L,
            username ?: ""
        )
    }

    data class ItemReasonBan(
        @SerializedName("id") val id: Long?,
        @SerializedName("price") val price: Int?,
        @SerializedName("availableCharge") val availableCharge: Int?,
        @SerializedName("penaltylevel") val penaltyLevel: Int?,
        @SerializedName("locktype") val lockType: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("pricevat") val pricevat: Int?,
        @SerializedName("necessaryaction") val necessaryaction: String?
    ) : ResponseObject<UserModel.ItemReasonBan> {
        /**
         * Positional mapping of eight fields: id falls back to 0L, the Ints to 0 and the texts to
         * "". price, availableCharge and penaltyLevel are consecutive Ints, so their order must
         * stay the same as in UserModel.ItemReasonBan.
         */
        override fun toDomain() = UserModel.ItemReasonBan(
            id ?: 0L,
            price ?: 0,
            availableCharge ?: 0,
            penaltyLevel ?: 0,
            lockType ?: "",
            description ?: "",
            pricevat ?: 0,
            necessaryaction ?: ""
        )
    }
    /**
     * The account/info reply (keys as in the old UserInfoResponse); missing values take the
     * UserInfoEntity defaults.
     */
    data class UserInfo(
        @SerializedName("active") val active: Boolean?,
        @SerializedName("active_email") val activeEmail: Boolean?,
        @SerializedName("active_mobile") val isMobileActive: Boolean?,
        @SerializedName("bid_lock") val bidLock: Boolean?,
        @SerializedName("bid_score") val bidScore: Int?,
        @SerializedName("billingcityid") val billingCityId: Int?,
        @SerializedName("billingcityname") val billingCityName: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("family") val lastName: String?,
        @SerializedName("lock") val lock: Boolean?,
        @SerializedName("lower_price_score") val lowerPriceScore: Int?,
        @SerializedName("melli_code") val melliCode: Long?,
        @SerializedName("mobile") val mobile: String?,
        @SerializedName("name") val firstName: String?,
        @SerializedName("profile_pic") val profilePic: String?,
        @SerializedName("profile_pic_url") val profilePicUrl: String?,
        @SerializedName("sell_lock") val sellLock: Boolean?,
        @SerializedName("sell_score") val sellScore: Int?,
        @SerializedName("shippingcityid") val shippingCityId: Int?,
        @SerializedName("shippingcityname") val shippingCityName: String?,
        @SerializedName("store_id") val storeId: Long?,
        @SerializedName("total_score") val totalScore: Int?,
        @SerializedName("user_uid") val userUid: Long?,
        @SerializedName("username") val username: String?,
        @SerializedName("dispute_lock") val isDisputeLock: Boolean?
    ) : ResponseObject<UserInfoEntity> {
        // The fallbacks are the literals in this call: false for flags, 0 for numbers and "" for
        // strings. billingCityName and shippingCityName are the only values passed without a
        // fallback, so they reach UserInfoEntity as null when missing while their city ids become
        // 0. melliCode, storeId and userUid are Longs, and the bare 0 fallback is typed as a Long
        // there.
        override fun toDomain() = UserInfoEntity(
            active = active ?: false,
            activeEmail = activeEmail ?: false,
            isMobileActive = isMobileActive ?: false,
            bidLock = bidLock ?: false,
            bidScore = bidScore ?: 0,
            billingCityId = billingCityId ?: 0,
            billingCityName = billingCityName,
            email = email ?: "",
            lastName = lastName ?: "",
            lock = lock ?: false,
            lowerPriceScore = lowerPriceScore ?: 0,
            melliCode = melliCode ?: 0,
            mobile = mobile ?: "",
            firstName = firstName ?: "",
            profilePic = profilePic ?: "",
            profilePicUrl = profilePicUrl ?: "",
            sellLock = sellLock ?: false,
            sellScore = sellScore ?: 0,
            shippingCityId = shippingCityId ?: 0,
            shippingCityName = shippingCityName,
            storeId = storeId ?: 0,
            totalScore = totalScore ?: 0,
            userUid = userUid ?: 0,
            username = username ?: "",
            isDisputeLock = isDisputeLock ?: false
        )
    }
}

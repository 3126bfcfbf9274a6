package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

/**
 * Gson builds this class by reflection and bypasses Kotlin's constructor null checks.
 * bankAccountList and userCategoriesPercent are declared non-null, but a response without those
 * keys still leaves them null at runtime. The same applies to showPriceWithDutiesAndTaxes, which
 * then reads as false.
 */
data class UserEntity(
    @SerializedName("persona_id")
    private val personId: Long?,
    @SerializedName("last_name")
    private val lastName: String?,
    @SerializedName("given_name")
    private val givenName: String?,
    @SerializedName("avatar_url")
    private val avatarUrl: String?,
    @SerializedName("discount_total_price")
    private val discountTotalPrice: Int?,
    @SerializedName("bankAccountList")
    private val bankAccountList: List<BankAccountEntity>,
    @SerializedName("bonustagil_discount_code")
    private val bonustagilDiscountCode: Discount?,
    @SerializedName("bonus_tagil_amount")
    private val bonusTagilAmount: Int?,
    @SerializedName("shop_setting")
    private val shopSetting: ShopSetting?,
    @SerializedName("weekly_report_average")
    private val weeklyReportAverage: WeeklyReportAverage?,
    @SerializedName("user_categories_percent")
    private val userCategoriesPercent: List<UserDiscount>,
    @SerializedName("show_price_with_duties_and_taxes")
    private val showPriceWithDutiesAndTaxes: Boolean
) : ResponseObject<UserModel> {
    /**
     * Fields are vals preset to null because Gson fills them by reflection after construction. Any
     * key absent from the JSON stays null, so every reader must handle null.
     */
    class ItemSellerLevels : ResponseObject<UserModel.ItemSellerLevels> {
        @SerializedName("accept_AvgDSRInL3M")
        val acceptAvgDSRInL3M: Boolean? = null

        @SerializedName("accept_AvgHourToSubmitShipmentInL3M")
        val acceptAvgHourToSubmitShipmentInL3M: Boolean? = null

        @SerializedName("accept_DisputeRateInL3M")
        val acceptDisputeRateInL3M: Boolean? = null

        @SerializedName("accept_FeedbackPositive")
        val acceptFeedbackPositive: Boolean? = null

        @SerializedName("accept_GoodPicturePerAllItemRate")
        val acceptGoodPicturePerAllItemRate: Boolean? = null

        @SerializedName("accept_NegativeAndNeutralFeedbackPerAllInL3M")
        val acceptNegativeAndNeutralFeedbackPerAllInL3M: Boolean? = null

        @SerializedName("accept_NumberOfDayWithAtLeastOneSaleInL30D")
        val acceptNumberOfDayWithAtLeastOneSaleInL30D: Boolean? = null

        @SerializedName("accept_NumberOfFreeShippedPerTotalSentInL3M")
        val acceptNumberOfFreeShippedPerTotalSentInL3M: Boolean? = null

        @SerializedName("accept_NumberOfMonthsWithEsam")
        val acceptNumberOfMonthsWithEsam: Boolean? = null

        @SerializedName("accept_SalesScoreInL3M")
        val acceptSalesScoreInL3M: Boolean? = null

        @SerializedName("accept_SendRateinL3M")
        val acceptSendRateinL3M: Boolean? = null

        @SerializedName("avgDSRInL3M_R")
        val avgDSRInL3MR: Double? = null

        @SerializedName("avgHourToSubmitShipmentInL3M_R")
        val avgHourToSubmitShipmentInL3MR: Int? = null

        @SerializedName("discount_percent")
        val discountPercent: Int? = null

        @SerializedName("disputeRateInL3M_R")
        val disputeRateInL3MR: Double? = null

        @SerializedName("feedbackPositive_R")
        val feedbackPositiveR: Double? = null

        @SerializedName("goodPicturePerAllItemRate_R")
        val goodPicturePerAllItemRateR: Double? = null

        @SerializedName("is_accept")
        val isAccept: Boolean? = null

        @SerializedName("negativeAndNeutralFeedbackPerAllInL3M_R")
        val negativeAndNeutralFeedbackPerAllInL3MR: Double? = null

        @SerializedName("numberOfDayWithAtLeastOneSaleInL30D_R")
        val numberOfDayWithAtLeastOneSaleInL30DR: Int? = null

        @SerializedName("numberOfFreeShippedPerTotalSentInL3M_R")
        val numberOfFreeShippedPerTotalSentInL3MR: Int? = null

        @SerializedName("numberOfMonthsWithEsam_R")
        val numberOfMonthsWithEsamR: Int? = null

        @SerializedName("parent_class_name_fa")
        val parentClassNameFa: String? = null

        @SerializedName("row_no")
        val rowNo: Int? = null

        @SerializedName("salesScoreinL3M_R")
        val salesScoreinL3MR: Double? = null

        @SerializedName("sendRateinL3M_R")
        val sendRateinL3MR: Double? = null

        @SerializedName("sub_class_code")
        val subClassCode: String? = null

        /**
         * True only when all six flags are explicitly true. A null flag counts as false, so a
         * missing key in the response makes the whole check fail rather than pass.
         */
        val isMonthWithEsamFullAcceptable: Boolean
            get() =   (acceptNumberOfMonthsWithEsam?: false)
                    && (acceptNumberOfFreeShippedPerTotalSentInL3M?: false)
                    && (acceptNumberOfDayWithAtLeastOneSaleInL30D?: false)
                    && (acceptGoodPicturePerAllItemRate?: false)
                    && (acceptNegativeAndNeutralFeedbackPerAllInL3M?: false)
                    && (acceptFeedbackPositive?: false)

        /**
         * Uses the five flags not covered by isMonthWithEsamFullAcceptable. As there, a null flag
         * counts as false, so every one of the five must be present and true.
         */
        val isMonthWithoutEsamFullAcceptable: Boolean
            get() = (acceptSendRateinL3M?: false)
                    && (acceptSalesScoreInL3M?: false)
                    && (acceptAvgHourToSubmitShipmentInL3M?: false)
                    && (acceptAvgDSRInL3M?: false)
                    && (acceptDisputeRateInL3M?: false)

        // Combines every field in declaration order, 31 as the multiplier, null counting as 0
        override fun hashCode(): Int {
            // Each step multiplies by 31 and adds the next field's hash, so moving any line
            // changes every hash value. Int arithmetic wraps silently on overflow. With every
            // field null the result is 0; with only acceptAvgDSRInL3M = true it is true.hashCode()
            // (1231) times 31 raised to the 26th power, wrapped to Int.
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

    /**
     * Each criterion arrives as a min_/max_ target plus a matching r_ remainder key, for example
     * min_total_sale_amount with r_amount. Keep these pairs together when adding fields, since the
     * property names differ from the JSON keys.
     */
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

    /**
     * Each entry is one item category with its acceptance state. All fields are nullable and
     * default to null when the key is missing.
     */
    class UserDiscount : ResponseObject<UserModel.UserDiscount> {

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

    /**
     * sheba and bankName come straight from the response. status is a nested object whose code and
     * message may both be absent.
     */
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
     * code and msg describe the account's status and may each be null.
     */
    data class BankAccountStatusEntity(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("msg")
        val message: String?
    )

    /**
     * The start time arrives in two forms, a formatted string and a millisecond timestamp. The
     * timestamp is a Double because Gson reads JSON numbers that way; convert it with toLong()
     * before building a date.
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

    /**
     * The numeric flags here are Ints rather than Booleans. Per the inline notes, shopStatus
     * ranges from 0 to 3, tabaanTagilEnabled and manualReviewStatus are 0 or 1, and
     * returnAllowedOrderCount may be -1. Compare these against numbers, not truthiness.
     */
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
     * Monetary totals are Ints, for example 18450870 for last_thirty_invoices_total_price.
     * totalOrder is a Double, so it may carry a fractional average.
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
     * shop_setting reuses the same ShopSetting type as UserEntity, so changing a field there
     * affects both responses.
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
     * These Any? fields take whatever Gson produces for untyped JSON: a Double for numbers, a
     * String, a Boolean, or a map or list for objects and arrays. Callers must check the runtime
     * type before casting.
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
     * logo may be null independently of caption and id.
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
     * Latin and Persian variants are given per size, and any of the six may be missing.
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
     * tabId is a String, not a number, so compare it as text.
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
     * The active order count is reported alongside a per-tab breakdown. The shown code does not
     * require the tab counts to add up to activeOrderCount.
     */
    data class ActiveOrderEntity(
        @SerializedName("active_order_count")
        val activeOrderCount: Long?,
        @SerializedName("active_order_tabs")
        val activeOrderTabs: List<ActiveOrderTabEntity>?
    )

    /**
     * Each tab carries both a status code and a tab status id as Longs, plus a display name.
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
}

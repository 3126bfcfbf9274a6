/*
 * Holds one seller level record parsed by Gson from a JSON response, with no logic of its own.
 * Most criteria appear as a pair: a Boolean under an "accept_" key and a number under a matching
 * "_R" key, such as accept_DisputeRateInL3M and disputeRateInL3M_R. Alongside these sit an overall
 * is_accept flag, a discount percent, a row number, a Persian parent class name and a sub class
 * code. Callers only read the values after parsing.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class PowerSellerLevelsResponse(
    @SerializedName("accept_AvgDSRInL3M")
    val acceptAvgDSRInL3M: Boolean = false,
    @SerializedName("accept_AvgHourToSubmitShipmentInL3M")
    val acceptAvgHourToSubmitShipmentInL3M: Boolean = false,
    @SerializedName("accept_DisputeRateInL3M")
    val acceptDisputeRateInL3M: Boolean = false,
    @SerializedName("accept_FeedbackPositive")
    val acceptFeedbackPositive: Boolean = false,
    @SerializedName("accept_GoodPicturePerAllItemRate")
    val acceptGoodPicturePerAllItemRate: Boolean = false,
    @SerializedName("accept_NegativeAndNeutralFeedbackPerAllInL3M")
    val acceptNegativeAndNeutralFeedbackPerAllInL3M: Boolean = false,
    @SerializedName("accept_NumberOfDayWithAtLeastOneSaleInL30D")
    val acceptNumberOfDayWithAtLeastOneSaleInL30D: Boolean = false,
    @SerializedName("accept_NumberOfFreeShippedPerTotalSentInL3M")
    val acceptNumberOfFreeShippedPerTotalSentInL3M: Boolean = false,
    @SerializedName("accept_NumberOfMonthsWithEsam")
    val acceptNumberOfMonthsWithEsam: Boolean = false,
    @SerializedName("accept_SalesScoreInL3M")
    val acceptSalesScoreInL3M: Boolean = false,
    @SerializedName("accept_SendRateinL3M")
    val acceptSendRateinL3M: Boolean = false,
    @SerializedName("avgDSRInL3M_R")
    val avgDSRInL3MR: Double = 0.0,
    @SerializedName("avgHourToSubmitShipmentInL3M_R")
    val avgHourToSubmitShipmentInL3MR: Int = 0,
    @SerializedName("discount_percent")
    val discountPercent: Int = 0,
    @SerializedName("disputeRateInL3M_R")
    val disputeRateInL3MR: Double = 0.0,
    @SerializedName("feedbackPositive_R")
    val feedbackPositiveR: Double = 0.0,
    @SerializedName("goodPicturePerAllItemRate_R")
    val goodPicturePerAllItemRateR: Double = 0.0,
    @SerializedName("is_accept")
    val isAccept: Boolean = false,
    @SerializedName("negativeAndNeutralFeedbackPerAllInL3M_R")
    val negativeAndNeutralFeedbackPerAllInL3MR: Double = 0.0,
    @SerializedName("numberOfDayWithAtLeastOneSaleInL30D_R")
    val numberOfDayWithAtLeastOneSaleInL30DR: Int = 0,
    @SerializedName("numberOfFreeShippedPerTotalSentInL3M_R")
    val numberOfFreeShippedPerTotalSentInL3MR: Int = 0,
    @SerializedName("numberOfMonthsWithEsam_R")
    val numberOfMonthsWithEsamR: Int = 0,
    @SerializedName("parent_class_name_fa")
    val parentClassNameFa: String = "",
    @SerializedName("row_no")
    val rowNo: Int = 0,
    @SerializedName("salesScoreinL3M_R")
    val salesScoreinL3MR: Double = 0.0,
    @SerializedName("sendRateinL3M_R")
    val sendRateinL3MR: Double = 0.0,
    @SerializedName("sub_class_code")
    val subClassCode: String = ""
) {
}

package ir.zentevia.data.user.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.user.entity.UserModel

class UserEntity {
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
        // Arguments are positional, so their order must match the UserModel.ItemSellerLevels
        // constructor exactly. Many neighbours share a type (eleven Booleans in a row, runs of
        // Double and Int), so a swap would still compile and silently mix up criteria. Because of
        // the defaults, an absent rate and a real 0.0 look the same in the domain model.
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
    }
}

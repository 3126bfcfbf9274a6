package ir.zentevia.domain.user.entity

/**
 * Serves only as a namespace for nested user types; it holds no state of its own.
 */
class UserModel {

    /**
     * Holds one row of seller-level criteria: each accept flag pairs with a value of the same stem
     * ending in R, so acceptDisputeRateInL3M goes with disputeRateInL3MR. isAccept,
     * discountPercent, rowNo and the class names stand alone; keep pairs together when adding
     * fields.
     */
    data class ItemSellerLevels(
        val acceptAvgDSRInL3M: Boolean,
        val acceptAvgHourToSubmitShipmentInL3M: Boolean,
        val acceptDisputeRateInL3M: Boolean,
        val acceptFeedbackPositive: Boolean,
        val acceptGoodPicturePerAllItemRate: Boolean,
        val acceptNegativeAndNeutralFeedbackPerAllInL3M: Boolean,
        val acceptNumberOfDayWithAtLeastOneSaleInL30D: Boolean,
        val acceptNumberOfFreeShippedPerTotalSentInL3M: Boolean,
        val acceptNumberOfMonthsWithEsam: Boolean,
        val acceptSalesScoreInL3M: Boolean,
        val acceptSendRateinL3M: Boolean,
        val avgDSRInL3MR: Double,
        val avgHourToSubmitShipmentInL3MR: Int,
        val discountPercent: Int,
        val disputeRateInL3MR: Double,
        val feedbackPositiveR: Double,
        val goodPicturePerAllItemRateR: Double,
        val isAccept: Boolean,
        val negativeAndNeutralFeedbackPerAllInL3MR: Double,
        val numberOfDayWithAtLeastOneSaleInL30DR: Int,
        val numberOfFreeShippedPerTotalSentInL3MR: Int,
        val numberOfMonthsWithEsamR: Int,
        val parentClassNameFa: String,
        val rowNo: Int,
        val salesScoreinL3MR: Double,
        val sendRateinL3MR: Double,
        val subClassCode: String
    )
}

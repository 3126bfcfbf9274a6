/*
 * Gson model that pairs threshold keys (prefixed min_ or max_) with matching r_-prefixed keys, and
 * adds four dsr_question values, a dispute limit, a power-seller flag and a description. Property
 * names differ from their JSON keys (soldTarget reads min_total_sale_amount, for example), so
 * renaming a Kotlin property is harmless to decoding, but editing a SerializedName string changes
 * which key is read.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys keep 0, false or an empty string. Most numbers are
 * Double and accept 5 or 5.0, but id and maxDisputePercent are Int, so a fractional JSON value
 * there fails to parse.
 */
data class DiscountInfoResponse(
    @SerializedName("min_total_sale_amount") val soldTarget: Double = 0.0,
    @SerializedName("r_amount") val soldRemain: Double = 0.0,
    @SerializedName("min_number_of_sold") val sellTargetInLastYear : Double = 0.0,
    @SerializedName("r_sold") val sellRemainInLastYear : Double = 0.0,
    @SerializedName("min_feedback_positive") val feedbackTarget : Double = 0.0,
    @SerializedName("r_feedback") val feedbackRemain : Double = 0.0,
    @SerializedName("min_number_of_selling_item") val sellingTarget: Double = 0.0,
    @SerializedName("r_item") val sellingRemain : Double = 0.0,
    @SerializedName("max_last_sell_elapsed_days") val elapsedDaysFromLastSellTarget : Double = 0.0,
    @SerializedName("r_date") val elapsedDaysFromLastSellRemain : Double = 0.0,
    @SerializedName("min_reg_days_to_now") val elapsedDaysFromRegistrationTarget : Double = 0.0,
    @SerializedName("r_reg") val elapsedDaysFromRegistrationRemain : Double = 0.0,
    @SerializedName("desc") val desc : String = "",
    @SerializedName("dsr_question_1") val dsrQuestion1: Double = 0.0,
    @SerializedName("dsr_question_2") val dsrQuestion2: Double = 0.0,
    @SerializedName("dsr_question_3") val dsrQuestion3: Double = 0.0,
    @SerializedName("dsr_question_4") val dsrQuestion4: Double = 0.0,
    @SerializedName("id") val id : Int = 0,
    @SerializedName("is_power_seller") val isPowerSeller : Boolean = false,
    @SerializedName("max_dispute_percent") val maxDisputePercent : Int = 0,
    @SerializedName("min_dsr_avrage") val minDsrAvrage : Double = 0.0,
    @SerializedName("r_dispute") val rDispute : Double = 0.0,
)

/*
 * Carries a seller's sales figures, read from JSON by Gson. Each property takes the snake_case key
 * named in its @SerializedName, so the JSON key is what decides which value lands in which
 * property.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. Keys missing from the JSON then keep these zero, empty or false values.
 */
data class SellInfoResponse(
    @SerializedName("amount")
    val soldTotalAmount: Int = 0,
    @SerializedName("discount_percentage")
    val discountPercentage: Int = 0,
    @SerializedName("feedback_positive")
    val lastYearSellScore: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("id_power_seller_grade")
    val idPowerSellerGrade: Int = 0,
    @SerializedName("last_sell_elapsed_days")
    val elapsedDaysFromLastSell: Int = 0,
    @SerializedName("number_of_selling_item")
    val numberOfSellingProducts: Int = 0,
    @SerializedName("number_of_sold")
    val numberOfSold: Int = 0,
    @SerializedName("parent_class_name_en")
    val parentClassNameEn: String = "",
    @SerializedName("parent_class_name_fa")
    val parentClassNameFa: String = "",
    @SerializedName("period_start_date")
    val periodStartDate: String = "",
    @SerializedName("power_seller_activity")
    val powerSellerActivity: Boolean = false,
    @SerializedName("reg_days_to_now")
    val elapsedDaysAfterRegistration: Int = 0,
    @SerializedName("sub_class_code")
    val subClassCode: String = ""
)

package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Every field has a default, so a key absent from the response leaves 0, false or an empty string
 * instead of failing.
 */
data class SellInfoResponse(
    @c("amount")
    val soldTotalAmount: Int = 0,
    @c("discount_percentage")
    val discountPercentage: Int = 0,
    @c("feedback_positive")
    val lastYearSellScore: Int = 0,
    @c("id")
    val id: Int = 0,
    @c("id_power_seller_grade")
    val idPowerSellerGrade: Int = 0,
    @c("last_sell_elapsed_days")
    val elapsedDaysFromLastSell: Int = 0,
    @c("number_of_selling_item")
    val numberOfSellingProducts: Int = 0,
    @c("number_of_sold")
    val numberOfSold: Int = 0,
    @c("parent_class_name_en")
    val parentClassNameEn: String = "",
    @c("parent_class_name_fa")
    val parentClassNameFa: String = "",
    @c("period_start_date")
    val periodStartDate: String = "",
    @c("power_seller_activity")
    val powerSellerActivity: Boolean = false,
    @c("reg_days_to_now")
    val elapsedDaysAfterRegistration: Int = 0,
    @c("sub_class_code")
    val subClassCode: String = ""
)

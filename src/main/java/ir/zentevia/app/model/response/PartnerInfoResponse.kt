/*
 * Carries a partner's wage rate, type, wage start date and status, with each snake_case JSON key
 * bound to a camelCase property.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class PartnerInfoResponse(
    @SerializedName("esam_wage")
    val esamWage: Double = 0.0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("partner_type")
    val partnerType: Int = 0,
    @SerializedName("start_date_for_new_wage")
    val startDateForNewWage: String = "",
    @SerializedName("status")
    val status: Int = 0,
)

/*
 * Holds one vacation period read from JSON; useId and startDate have no defaults, so callers must
 * pass them.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

data class UserVacationResponse(
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("id_vacation_period")
    val vacationPeriodId: Long = 0,
    @SerializedName("user_uid")
    val useId: Long,
    @SerializedName("start_date")
    val startDate: String,
)

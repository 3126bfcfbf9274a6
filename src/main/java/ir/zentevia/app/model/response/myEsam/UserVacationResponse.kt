package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * useId and startDate have no defaults, so unlike the other fields they must be given at
 * construction.
 */
data class UserVacationResponse(
    @c("end_date")
    val endDate: String = "",
    @c("id_vacation_period")
    val vacationPeriodId: Long = 0,
    @c("user_uid")
    val useId: Long,
    @c("start_date")
    val startDate: String,
)

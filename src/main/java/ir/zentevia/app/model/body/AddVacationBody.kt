package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Both dates are plain strings sent unchanged; no format or ordering is checked here.
 */
data class AddVacationBody(
    @c("start_date") var startDate: String,
    @c("end_date") var endDate: String
)

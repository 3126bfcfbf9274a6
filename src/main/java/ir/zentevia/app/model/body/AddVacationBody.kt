/*
 * Gson body for a vacation period, with both dates sent as strings.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AddVacationBody(
    @SerializedName("start_date") var startDate: String,
    @SerializedName("end_date") var endDate: String
)

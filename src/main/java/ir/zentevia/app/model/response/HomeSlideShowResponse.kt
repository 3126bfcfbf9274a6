/*
 * Gson-mapped slide: url reads imagename, targetType reads target_type, and each field's default
 * covers keys absent from the JSON.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ExtraModel

data class HomeSlideShowResponse(
    val id: Long = 0L,
    val title: String = "",
    @SerializedName("imagename") val url: String = "",
    @SerializedName("target_type") val targetType: String = "",
    val target: String = "",
    val extras:List<ExtraModel> = emptyList()
)

package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

/**
 * Defaults apply when a JSON key is absent; isSelected stays mutable.
 */
data class ShippingWaysResponse(
    @c("isSelected")
    var isSelected: Boolean = false,
    @c("posttypeid")
    val typeId: Int = 0,
    @c("title")
    val title: String = ""
)

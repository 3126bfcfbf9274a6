/*
 * Parses a shipping-deadline entry and maps it to DeliveryModel.ShippingPost, reading title from
 * either the title or the daysTitle key.
 */
package ir.zentevia.data.delivery.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.delivery.entity.DeliveryModel

data class ShippingPostResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("days")
    val days: Long?,
    @SerializedName(value = "title", alternate = ["daysTitle"])
    val title: String?,
    @SerializedName("fromDate")
    val startDate: String?,
    @SerializedName("toDate")
    val endDate: String?
) : ResponseObject<DeliveryModel.ShippingPost> {

    /**
     * A body holding only days 3 yields id 0, days 3 and an empty title and dates.
     */
    override fun toDomain(): DeliveryModel.ShippingPost = DeliveryModel.ShippingPost(
        id ?: 0L,
        days ?: 0L,
        title.orEmpty(),
        startDate.orEmpty(),
        endDate.orEmpty()
    )
}

/*
 * Gson response for a post-price discount that turns into the domain DiscountPostPrice through
 * ResponseObject.
 */
package ir.zentevia.data.discount.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.discount.entity.DiscountSellerModel

data class DiscountPostPriceResponse(

	@SerializedName("id")
	val id: Long?,

	@SerializedName("max_price")
	val maxPrice: Long?,

	@SerializedName("end_date")
	val endDate: String?,

	@SerializedName("start_date")
	val startDate: String?
) : ResponseObject<DiscountSellerModel.DiscountPostPrice> {
    /**
     * Any field missing from the reply gets a default, so the domain object holds no nulls; a
     * reply without end_date, for example, yields endDate "" and one without id yields 0.
     */
    override fun toDomain(): DiscountSellerModel.DiscountPostPrice =
        DiscountSellerModel.DiscountPostPrice(
            id = this.id ?: 0,
            maxPrice = this.maxPrice ?: 0,
            endDate = this.endDate ?: "",
            startDate = this.startDate ?: ""
        )
}

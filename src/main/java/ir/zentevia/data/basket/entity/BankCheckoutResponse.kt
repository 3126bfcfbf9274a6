/*
 * Gson model of a bank option whose fields may all be absent, converted into a domain Bank.
 */
package ir.zentevia.data.basket.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.basket.entity.BasketEntity

data class BankCheckoutResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("logoUrl")
    val logo: String?,
    @SerializedName("title")
    val title: String?,
) : ResponseObject<BasketEntity.Bank> {
    /**
     * Missing values fall back to 0 or an empty string, so {"id":5} becomes Bank(5, "", "").
     */
    override fun toDomain(): BasketEntity.Bank =
        BasketEntity.Bank(id ?: 0, logo ?: "", title ?: "")
}

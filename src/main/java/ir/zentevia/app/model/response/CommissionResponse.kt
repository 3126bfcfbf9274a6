/*
 * Carries tax, wage and price figures from JSON. The annotations map keys such as reserveprice to
 * camelCase fields, while tax and wage match by name.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class CommissionResponse(val tax: Int = 0, val wage: Int = 0, @SerializedName("seller_wage") val sellerWage: Int = 0,
                              @SerializedName("reserveprice") val reservePrice: Int = 0,
                              @SerializedName("similarprice") val similarPrice: Int = 0,
                              @SerializedName("discountprice") val discountPrice: Int = 0)

/*
 * Holds one JSON object read by Gson into fourteen Int figures, a Long id and a Boolean flag, each
 * bound by its @SerializedName key; all are read-only after parsing.
 */
package ir.zentevia.app.model.response.myEsam

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Nothing is derived here, so every total comes straight from the JSON; each Int figure must fit
 * in 32 bits, and Gson rejects larger or fractional values with a JsonSyntaxException.
 */
@Keep
data class AllAmountResponse(

    @SerializedName("all_amount")
    val allAmount: Int = 0,
    @SerializedName("available_charge")
    val availableCharge: Int = 0,
    @SerializedName("charge_azadnashodeh")
    val chargeAzadnashodeh: Int = 0,
    @SerializedName("gheire_ghabele_bardash")
    val gheireGhabeleBardash: Int = 0,
    @SerializedName("has_not_request")
    val hasNotRequest: Boolean = false,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("last_payment")
    val lastPayment: Int = 0,
    @SerializedName("pur_sold_price")
    val purSoldPrice: Int = 0,
    @SerializedName("pur_total_bimeh")
    val purTotalBimeh: Int = 0,
    @SerializedName("pur_total_esamwage")
    val purTotalEsamWage: Int = 0,
    @SerializedName("pur_total_post_price")
    val purTotalPostPrice: Int = 0,
    @SerializedName("pur_total_taxprice")
    val purTotalTaxprice: Int = 0,
    @SerializedName("ref_partrefund")
    val refPartRefund: Int = 0,
    @SerializedName("ref_paskeraye")
    val refPaskeraye: Int = 0,
    @SerializedName("rer_sold_price")
    val rerSoldPrice: Int = 0,
    @SerializedName("sum_payment")
    val sumPayment: Int = 0
)

/*
 * Holds one bill row that Gson reads from JSON, matching each property to its wire key through
 * @SerializedName. Money fields such as credit, debit, tax and remain are Int, and uid is a Long.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the JVM class gets a no-argument constructor that Gson can
 * use. Keys missing from the JSON then keep 0, "" or false.
 */
data class BillResponse(
    @SerializedName("credit")val credit:Int=0,
    @SerializedName("datetime")val dateTime:String="",
    @SerializedName("debit")val debit:Int=0,
    @SerializedName("esamwagw")val esamWage:Int=0,
    @SerializedName("locked")val locked:Boolean=false,
    @SerializedName("power_seller_discount")val powerSellerDiscount:Int=0,
    @SerializedName("remain")val remain:Int=0,
    @SerializedName("row_cnt")val rowCnt:Int=0,
    @SerializedName("saleRefrence_id")val saleRefrenceId:String="",
    @SerializedName("tarafhesab")val partyContract:String="",
    @SerializedName("tax")val tax:Int=0,
    @SerializedName("title")val title:String="",
    @SerializedName("track_id")val trackId:Int=0,
    @SerializedName("track_name")val trackName:String="",
    @SerializedName("type")val type:String="",
    @SerializedName("uid") val uid:Long=0L
)

package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

data class BillResponse(
    @c("credit")val credit:Int=0,
    @c("datetime")val dateTime:String="",
    @c("debit")val debit:Int=0,
    @c("esamwagw")val esamWage:Int=0,
    @c("locked")val locked:Boolean=false,
    @c("power_seller_discount")val powerSellerDiscount:Int=0,
    @c("remain")val remain:Int=0,
    @c("row_cnt")val rowCnt:Int=0,
    @c("saleRefrence_id")val saleRefrenceId:String="",
    @c("tarafhesab")val partyContract:String="",
    @c("tax")val tax:Int=0,
    @c("title")val title:String="",
    @c("track_id")val trackId:Int=0,
    @c("track_name")val trackName:String="",
    @c("type")val type:String="",
    @c("uid") val uid:Long=0L
)

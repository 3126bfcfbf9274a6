package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

class UpdateReListBodyItem(
    @c("id_service_relist_faktorItem")
    val reListId: Long,
    @c("auction_or_fixprice")
    val type: String,
    @c("start_price_ifA")
    val price: Int,
) {
    /**
     * reservePrice is outside the constructor, so it stays 0 unless it is set afterwards.
     */
    @c("reserve_price")
    var reservePrice: Int = 0
}

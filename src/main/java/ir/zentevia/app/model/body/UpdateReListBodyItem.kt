/*
 * One relist entry whose constructor values are required; reservePrice is assigned afterwards if
 * needed.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class UpdateReListBodyItem(
    @SerializedName("id_service_relist_faktorItem")
    val reListId: Long,
    @SerializedName("auction_or_fixprice")
    val type: String,
    @SerializedName("start_price_ifA")
    val price: Int,
) {
    /**
     * It stays 0 unless a caller assigns it, and Gson still writes that 0.
     */
    @SerializedName("reserve_price")
    var reservePrice: Int = 0
}

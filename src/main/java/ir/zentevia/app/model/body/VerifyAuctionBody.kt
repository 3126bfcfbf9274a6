/*
 * Pairs the idAuctionOrFixPrice id with the reserveConfirm flag for Gson; both properties are
 * required and mutable.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class VerifyAuctionBody(@SerializedName("idAuctionOrFixPrice") var auctionOrFixPriceId: Long,
                             @SerializedName("reserveConfirm") var isVerified: Boolean)

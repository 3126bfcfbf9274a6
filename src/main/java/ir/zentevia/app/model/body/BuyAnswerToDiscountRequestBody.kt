/*
 * Gson request body that accepts or rejects a lower-price offer, identified by its id, at a given
 * price.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class BuyAnswerToDiscountRequestBody(
    @SerializedName("id_lower_price_offer")
    val discountRequestId: Long,//id_lower_price_offer
    @SerializedName("is_accepted")
    val isAccept: Boolean,
    val price: Int
) {

    /**
     * These mutable fields sit outside the constructor, so equals, hashCode, toString and copy
     * ignore them, yet Gson still serializes them under their own names.
     */
    var catId: Long = 0
    var productId: Long = 0
    var productName: String = ""
    var productPrice: Int = 0
    var position: Int = 0
    var quantity: Int = 0
}

/*
 * Carries one dispute record as Gson deserializes it, where each @SerializedName maps a JSON key,
 * such as idDispute or id_seller, onto a property with a different Kotlin name.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

/**
 * sellerId and purchaserId have no defaults, so Kotlin generates no no-argument constructor. Gson
 * therefore creates instances without running this constructor, and the empty-string and zero
 * defaults apply only when Kotlin code constructs the class directly.
 */
data class SeeDisputeResponse(
    @SerializedName("disputeDate")
    var disputeDate: String = "",
    @SerializedName("disputeStatus")
    var disputeStatus: Int = 0,
    @SerializedName("disputeTime")
    var disputeTime: String = "",
    @SerializedName("disputeTitle")
    var disputeTitle: String = "",
    @SerializedName("idDispute")
    var disputeId: Long = 0,
    @SerializedName("idPurPayItem")
    var purPayItemId: Long = 0,
    @SerializedName("itemId")
    var itemId: Long = 0,
    @SerializedName("itemName")
    var itemName: String = "",
    @SerializedName("numberOfWant")
    var numberOfWant: Int = 0,
    @SerializedName("otherOne")
    var otherOne: String = "",
    @SerializedName("reportDate")
    var reportDate: String = "",
    @SerializedName("reportTime")
    var reportTime: String = "",
    @SerializedName("soldPrice")
    var soldPrice: Int = 0,
    @SerializedName("statusDescription")
    var statusDescription: String = "",
    @SerializedName("id_seller")
    var sellerId: Long,
    @SerializedName("id_purchaser")
    var purchaserId: Long
)

/*
 * Holds one saved bank account read by Gson from the annotated JSON keys; primaryBank stays
 * mutable after parsing.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName

data class UserBankAccountResponse(
    @SerializedName("id_bank_info")
    val bankId: Long = 0,
    @SerializedName("id_bank_name")
    val bankNameId: Int = 0,
    @SerializedName("primary_bank")
    var primaryBank: Boolean = false,
    @SerializedName("save_date")
    val saveDate: String = "",
    @SerializedName("shaba")
    val shaba: String = "",
    @SerializedName("uid")
    val uid: Int = 0,
    ) {
    /**
     * bankName has no JSON key and is left out of equals, hashCode, toString and copy, so it
     * starts empty until set.
     */
    var bankName: String = ""
}

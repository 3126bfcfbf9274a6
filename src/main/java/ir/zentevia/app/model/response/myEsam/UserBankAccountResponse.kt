package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName as c

data class UserBankAccountResponse(
    @c("id_bank_info")
    val bankId: Long = 0,
    @c("id_bank_name")
    val bankNameId: Int = 0,
    @c("primary_bank")
    var primaryBank: Boolean = false,
    @c("save_date")
    val saveDate: String = "",
    @c("shaba")
    val shaba: String = "",
    @c("uid")
    val uid: Int = 0,
    ) {
    /**
     * bankName is declared in the class body, so equals, hashCode, copy and toString ignore it,
     * and a copy starts with an empty name.
     */
    var bankName: String = ""
}

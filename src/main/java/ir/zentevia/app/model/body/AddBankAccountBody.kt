/*
 * Gson request body for adding a bank account; the Kotlin property shabaNumber is sent as
 * sheba_number.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class AddBankAccountBody(
    @SerializedName("bank_id") val bankId: Int,
    @SerializedName("bank_name") val bankName: String,
    @SerializedName("sheba_number") val shabaNumber: String
)

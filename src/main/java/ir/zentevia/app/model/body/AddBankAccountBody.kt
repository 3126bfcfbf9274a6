package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * Request body for adding a bank account; property names differ from the serialized keys.
 */
data class AddBankAccountBody(
    @c("bank_id") val bankId: Int,
    @c("bank_name") val bankName: String,
    @c("sheba_number") val shabaNumber: String
)

/*
 * Gson reads a bank id and name from the bank_id and bank_name keys.
 */
package ir.zentevia.app.model.response.myEsam

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankNameResponse(

    @SerializedName("bank_id")
    val bankId: Int = 0,
    @SerializedName("bank_name")
    val bankName: String = ""
)

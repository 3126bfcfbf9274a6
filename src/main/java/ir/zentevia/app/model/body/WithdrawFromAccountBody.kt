/*
 * Wraps a withdrawal amount as an Int, serialized under the reqamount key.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class WithdrawFromAccountBody(@SerializedName("reqamount") val amount: Int)

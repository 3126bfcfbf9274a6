/*
 * Gson body with a mutable id_purpayitems list that stays empty until callers add ids.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class PurchaserMessageBody {
    @SerializedName("id_purpayitems")
    var purPayItemIds: MutableList<Long> = mutableListOf()
}

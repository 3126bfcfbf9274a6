/*
 * Gson model of one locked purchase item, giving its pay item id, name, amount, lock title and
 * type, and a rowcnt value.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class LockProductResponse(
    @SerializedName("amount")
    val amount:Int = 0,
    @SerializedName("idpurpayitem")
    val purPayItemId:Long = 0,
    @SerializedName("itemname")
    val itemName:String = "",
    @SerializedName("locktitle")
    val lockTitle:String = "",
    @SerializedName("locktype")
    val lockType:Int = 0,
    @SerializedName("rowcnt")
    val rowCnt : Int = 0
)

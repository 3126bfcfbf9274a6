package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Every field has a default, so a no-argument instance holds zeros and empty strings.
 */
data class LockProductResponse(
    @c("amount")
    val amount:Int = 0,
    @c("idpurpayitem")
    val purPayItemId:Long = 0,
    @c("itemname")
    val itemName:String = "",
    @c("locktitle")
    val lockTitle:String = "",
    @c("locktype")
    val lockType:Int = 0,
    @c("rowcnt")
    val rowCnt : Int = 0
)

/*
 * Extends BaseResponse<Any> with three extra status fields that Gson fills from the weblogic keys
 * of the JSON. Each field stays null when its key is absent.
 */
package ir.zentevia.core.extensions

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.model.BaseResponse

/**
 * A response envelope that reports its status in the weblogic fields instead of statusCode;
 * validate() checks these for it.
 */
open class LoginResponse : BaseResponse<Any>() {
    @SerializedName("weblogicResCode")
    var weblogicResCode: Int? = null

    @SerializedName("weblogicErrCode")
    var weblogicErrCode: Int? = null

    @SerializedName("weblogicResText")
    var weblogicResText: String? = null
}

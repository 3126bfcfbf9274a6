/*
 * Gson-mapped envelope holding a typed payload, status code and message.
 */
package ir.zentevia.core.model

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.constants.DEFAULT_FAILED_CODE

open class BaseResponse<T> {
    @SerializedName("data")
    var data: T? = null

    /**
     * A body without statusCode keeps DEFAULT_FAILED_CODE.
     */
    @SerializedName("statusCode")
    var statusCode: Int = DEFAULT_FAILED_CODE

    @SerializedName("message")
    var message: String? = ""
}

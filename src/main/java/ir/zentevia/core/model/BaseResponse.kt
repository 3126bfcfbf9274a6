package ir.zentevia.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by their serialized names; a field absent from the JSON keeps its
 * default.
 */
open class BaseResponse<T> {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("statusCode")
    var statusCode: Int = -1234

    @SerializedName("message")
    var message: String? = ""
}

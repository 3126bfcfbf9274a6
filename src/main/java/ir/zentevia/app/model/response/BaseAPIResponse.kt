/*
 * Generic envelope pairing a typed payload with a status code and message.
 */
package ir.zentevia.app.model.response

open class BaseAPIResponse<T> {
    var data: T? = null
    var statusCode: Int = -1
    var message: String? = ""
}

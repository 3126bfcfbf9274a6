/*
 * Turns a Retrofit response or a thrown error into one of three outcomes (success with a body,
 * empty, or error with code and message), so callers can branch on the sealed type.
 */
package ir.zentevia.core.model

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            val msg = error.message
            val errorMsg = if (msg == null) {
                "unknown error"
            } else {
                msg
            }
            return ApiErrorResponse(-1, errorMsg)
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204 counts as empty even if a body object exists, and a 200 with a null body
                // is empty too.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val msg = response.errorBody()?.string()
                // Error text prefers the raw error body, then the HTTP status message.
                var errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                errorMsg = errorMsg ?: "unknown error"
                ApiErrorResponse(response.code(), errorMsg)
            }
        }
    }
}

/*
 * Turns a Retrofit Response into a ResponseError or a success flag. Both helpers check the HTTP
 * status and, for BaseAPIResponse bodies, the API statusCode, where 0 means success. Messages come
 * from string resources unless the body supplies one.
 */
package ir.zentevia.app.utility.extension

import ir.zentevia.app.Application
import ir.zentevia.app.R
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ResponseError

import retrofit2.Response

val Response<*>.error: ResponseError
    get() {
        if (this.isSuccessful)
            if (body() == null)
                return ResponseError(100,
                        150,
                        Application.context.getString(R.string.err_connection))
            else {
                // A successful response with a body is taken to carry a BaseAPIResponse, and this
                // cast throws for any other body type.
                val baseAPIResponse = body() as BaseAPIResponse<*>
                return ResponseError(100,
                        baseAPIResponse.statusCode,
                        baseAPIResponse.message)
            }

        when (code()) {
            401// unauthorized error 401
            -> return ResponseError(200,
                    code(),
                    Application.context.getString(R.string.err_access_denied))
            500// server error 500
            -> return ResponseError(100,
                    code(),
                    Application.context.getString(R.string.err_connection))
            else -> return ResponseError(100,
                    code(),
                    Application.context.getString(R.string.err_connection))
        }
    }

val Response<*>.isSuccess: Boolean
    get() {
        if (this.isSuccessful) {
            // On HTTP success, a null or non-BaseAPIResponse body counts as success, while HTTP
            // 200 with statusCode 3 gives false.
            return if (body() is BaseAPIResponse<*>)
                (body() as BaseAPIResponse<*>).statusCode == 0
            else
                true
        }
        return false
    }

/*
 * Wraps one request's state, built through the companion factories, with a payload for success or
 * an error for failure. The two IfNotHandled getters are one-shot: the first read returns the
 * value and sets a private flag, and every later read on the same instance returns null. A wrapper
 * delivered again therefore gets acted on once, while peekError reads without consuming.
 */
package ir.zentevia.app.model.response

class ResponseWrapper<T>(val status: ResponseStatus, val apiResponse: T? = null, val error: ResponseError? = null, val loadingType: ResponseLoading? = null) {

    private var isErrorHandled = false
    private var isResponseHandled = false

    val errorIfNotHandled: ResponseError? get() {
        return if (isErrorHandled) {
            null
        } else {
            // The flag is set even when error is null, so reading a success wrapper also uses up
            // this getter.
            isErrorHandled = true
            error
        }
    }

    val responseIfNotHandled: T? get() {
        return if (isResponseHandled) {
            null
        } else {
            isResponseHandled = true
            apiResponse
        }
    }

    /**
     * Always returns the error without marking it handled, so a later errorIfNotHandled still
     * yields it.
     */
    fun peekError(): ResponseError? {
        return error
    }

    companion object {

        fun <T> loading(loading: ResponseLoading?): ResponseWrapper<T> {
            return ResponseWrapper(ResponseStatus.LOADING, null, null, loading)
        }

        fun <T> success(data: T?): ResponseWrapper<T> {
            return ResponseWrapper(ResponseStatus.SUCCESS, data, null, null)
        }

        /**
         * Unlike loading, an error requires a non-null loading type.
         */
        fun <T> error(error: ResponseError, loadingType: ResponseLoading): ResponseWrapper<T> {
            return ResponseWrapper(ResponseStatus.ERROR, null, error, loadingType)
        }
    }
}

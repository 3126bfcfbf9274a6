/*
 * Carries one state for a ResultLiveData observer, with separate one-time read flags for data and
 * error. LiveData resends its latest value to new observers, so these flags stop the same result
 * being consumed twice, while peekError reads without consuming.
 */
package ir.zentevia.core.model

import ir.zentevia.core.enums.LoadingType

class ResultWrapper<out T> constructor(
    val status: ResultStatus,
    val data: T? = null,
    val error: ResultError? = null,
    val loadingType: LoadingType? = null
) {
    private var responseHandled: Boolean = false
    private var errorHandled: Boolean = false

    /**
     * Returns data once and null on later calls; a null payload also gives null, so null alone
     * does not say which case happened.
     */
    fun getResponseIfNotHandled(): T? {
        return if (responseHandled) {
            null
        } else {
            responseHandled = true
            data
        }
    }

    /**
     * Tracked apart from responseHandled, so reading the error does not consume the data.
     */
    val errorIfNotHandled: ResultError?
        get() {
            return if (errorHandled) {
                null
            } else {
                errorHandled = true
                error
            }
        }

    /**
     * Always returns the error without marking it handled, so a later errorIfNotHandled read
     * still returns it.
     */
    fun peekError(): ResultError? {
        return error
    }

    companion object {
        fun <T> success(data: T): ResultWrapper<T> {
            return ResultWrapper(ResultStatus.SUCCESS, data)
        }

        fun <T> error(error: ResultError, loadingType: LoadingType): ResultWrapper<T> {
            return ResultWrapper(ResultStatus.ERROR, error = error, loadingType = loadingType)
        }

        fun <T> loading(loadingType: LoadingType?): ResultWrapper<T> {
            return ResultWrapper(ResultStatus.LOADING, loadingType = loadingType)
        }
    }
}

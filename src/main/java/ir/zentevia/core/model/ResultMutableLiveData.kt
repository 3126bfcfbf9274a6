/*
 * Publishes loading, success and error states as ResultWrapper values through postValue.
 */
package ir.zentevia.core.model

import ir.zentevia.core.enums.LoadingType

open class ResultMutableLiveData<T> : ResultLiveData<T>() {
    /**
     * Callable from any thread; if several posts land before dispatch, observers see only the
     * last.
     */
    fun success(data: T) {
        postValue(ResultWrapper.success(data))
    }

    fun loading(loadingType : LoadingType? = null) {
        postValue(ResultWrapper.loading(loadingType))
    }

    fun error(error: ResultError,loadingType: LoadingType = LoadingType.NORMAL) {
        postValue(ResultWrapper.error(error,loadingType))
    }
}

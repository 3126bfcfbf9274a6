package ir.zentevia.app.liveData

import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.ResponseWrapper

/**
 * All setters use postValue, so they work from any thread, but rapid posts before the main thread
 * runs may collapse into the last one.
 */
open class ResponseMutableLiveData<T:Any?> : ResponseLiveData<T>() {
    /**
     * A null body is allowed and still reported as success.
     */
    fun success(body: T?) {
        postValue(ResponseWrapper.success(body))
    }

    /**
     * Errors default to the OPAQUE loading type unless the caller says otherwise.
     */
    fun error(error: ResponseError, loadingType: ResponseLoading = ResponseLoading.OPAQUE) {
        postValue(ResponseWrapper.error(error, loadingType))
    }

    fun loading(loading: ResponseLoading? = null) {
        postValue(ResponseWrapper.loading(loading))
    }
}

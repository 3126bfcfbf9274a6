package ir.zentevia.app.liveData

import androidx.lifecycle.LiveData

import ir.zentevia.app.model.response.ResponseWrapper

/**
 * Read-only base exposing wrapped responses; only the mutable subclass can post.
 */
open class ResponseLiveData<T> : LiveData<ResponseWrapper<T>>()

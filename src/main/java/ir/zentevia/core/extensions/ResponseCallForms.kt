/*
 * Lets repositories call the fetch helpers with the response single as the first argument. Each
 * function only forwards to the extension of the same name, so both forms give the same result.
 */
package ir.zentevia.core.extensions

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.core.model.BasePagingResponse
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState

// The same fetch helpers as in ResponseExt, in the plain-function form some repositories call
// them with (the response single as the first argument).

fun <RESPONSE : ResponseObject<*>, RESULT> fetchList(single: Single<BaseResponse<List<RESPONSE>>>, resources: Resources): Single<ResultState<ArrayList<RESULT>>> =
    single.fetchList(resources)

/**
 * Forwards to the single-object fetch.
 */
fun <RESPONSE : ResponseObject<*>, RESULT> fetchObject(single: Single<BaseResponse<RESPONSE>>, resources: Resources): Single<ResultState<RESULT>> =
    single.fetchObject(resources)

/**
 * Used when the response body is Any; the caller passes in the result value for the success case.
 */
fun <RESULT : Any> fetchObject(single: Single<BaseResponse<Any>>, resources: Resources, result: RESULT): Single<ResultState<RESULT>> =
    single.fetchObject(resources, result)

/**
 * Forwards to the paged-list fetch, which yields an ArrayList like fetchList.
 */
fun <RESPONSE : ResponseObject<*>, RESULT> fetchPagination(single: Single<BasePagingResponse<RESPONSE>>, resources: Resources): Single<ResultState<ArrayList<RESULT>>> =
    single.fetchPagination(resources)

/** Each item as a success result; an error becomes the error result carrying [message]. */
fun <T> Single<T>.toResultState(message: String): Single<ResultState<T>> =
    map { ResultState.success(it) }.errorResult(message)

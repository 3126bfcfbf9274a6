/*
 * Adds a validate step to Observable and Single streams that passes each value through unchanged
 * unless it is a BaseAPIResponse with a nonzero statusCode. In that case the map throws
 * ApiValidationException with the server message, or err_unknown when that message is null or
 * empty. RxJava delivers the exception as onError, which ends the stream.
 */
package ir.zentevia.app.utility.extension

import io.reactivex.Observable
import io.reactivex.Single

import ir.zentevia.app.Application
import ir.zentevia.app.R
import ir.zentevia.app.exception.ApiValidationException
import ir.zentevia.app.model.response.BaseAPIResponse

fun <T> Observable<T>.validate(): Observable<T> {
    return map { t: T ->
        if (t is BaseAPIResponse<*>) {
            val res=t as BaseAPIResponse<*>
            if (res.statusCode != 0) {
                val msg: String = if (res.message.isNotNullOrEmpty()) res.message!!
                else Application.context.getString(R.string.err_unknown)

                throw ApiValidationException(msg, res.statusCode)
            }
        }
        t
    }
}

fun <T> Single<T>.validate(): Single<T> {
    return map { t: T ->
        if (t is BaseAPIResponse<*>) {
            val res=t as BaseAPIResponse<*>
            if (res.statusCode != 0) {
                val msg: String = if (res.message.isNotNullOrEmpty()) t.message!!
                else Application.context.getString(R.string.err_unknown)

                throw ApiValidationException(msg, res.statusCode)
            }
        }
        t
    }
}

/**
 * Exposes the Observable variant to Java as validateObservable(observable).
 */
@JvmName("validateObservable")
fun <T> validate(observable: Observable<T>): Observable<T> = observable.validate()

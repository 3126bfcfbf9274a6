/*
 * Runs the subclass's API call once at construction and turns its outcome into a ResultState that
 * asObservable hands to subscribers. On success the response data is cast to ResultType; any error
 * becomes a Failure carrying a message.
 */
package ir.zentevia.core.network

import android.content.res.Resources

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.annotation.WorkerThread

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.ReplaySubject

import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.resources.R

abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor(
    val resources: Resources,
    @StringRes validationErrorMessage: Int = R.string.msgFailedApiValidation,
    @StringRes val errorMessage: Int = R.string.msgFailedConnection
) {

    /**
     * ReplaySubject keeps every emitted state, so subscribers arriving after the call finished
     * still receive its result.
     */
    private val publishSubject = ReplaySubject.create<ResultState<ResultType>>()

    /**
     * init calls the abstract createCall before subclass properties are initialised, so an
     * override must not depend on state set in its own constructor.
     */
    init {
        createCall().validate(resources.getString(validationErrorMessage))
            .map<ResultState<ResultType>> {
                ResultState.Success(it.data as ResultType)
            }
            .onErrorReturn { error ->
                if (error is BaseError.LoggedOut) {
                    // A LoggedOut error yields this fixed text instead of the errorMessage
                    // resource.
                    ResultState.Failure("No Connection")
                } else
                    ResultState.Failure(resources.getString(errorMessage))
            }
            .subscribe { publishSubject.onNext(it) }
    }


    fun asObservable(): Observable<ResultState<ResultType>> {
        return publishSubject
    }


    /**
     * Called to create the API call.
     */
    @MainThread
    abstract fun createCall(): Single<BaseResponse<RequestType>>

    /**
     * Called to save the result of the API response into the database.
     */
    @WorkerThread
    abstract fun saveCallResult(data: RequestType?)

    /**
     * Called with the data in the database to decide whether it should be
     * fetched from the network.
     */
    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    /**
     * Called to get the cached data from the database.
     */
    @MainThread
    abstract fun loadFromDb(): Observable<ResultType>

}

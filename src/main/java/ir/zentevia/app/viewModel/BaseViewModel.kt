/*
 * Bridges RxJava streams from a repository into LiveData for the UI. It handles two cases: single
 * loading/success/error results, and page-by-page lists that come with a separate network state.
 * Each converter subscribes on a background scheduler (I/O by default) and signals the start in
 * doOnSubscribe. It then passes the stream through validate and adds the subscription to one
 * shared CompositeDisposable. Failures become a ResponseError through createError, which reads
 * isNetworkConnected for unknown-host errors. The composite is disposed in onCleared, so no result
 * is delivered once the ViewModel is cleared.
 */
package ir.zentevia.app.viewModel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import ir.zentevia.app.Application
import ir.zentevia.app.R
import ir.zentevia.app.exception.ApiValidationException
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.repository.BaseRepo
import ir.zentevia.app.utility.extension.merge
import ir.zentevia.app.utility.extension.validate
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Subclasses reach their repository through repo and call these converters instead of subscribing
 * themselves, so every subscription lands in disposable.
 */
open class BaseViewModel<RP : BaseRepo>(val repo: RP) : ViewModel() {

    /**
     * Holds every subscription started by the converters; onCleared disposes it, which cancels
     * requests still in flight.
     */
    val disposable = CompositeDisposable()

    /**
     * Loading is posted on subscribe, and each emitted item becomes success. An error is mapped by
     * createError before reaching error, and completion leaves the last state as it is.
     */
    fun <T> convertObservableToLiveData(
        observable: Observable<T>,
        liveData: ResponseMutableLiveData<T>,
        scheduler: Scheduler = io.reactivex.schedulers.Schedulers.io()
    ) {
        val observer = object : io.reactivex.observers.DisposableObserver<T>() {
            override fun onComplete() {}

            override fun onError(e: Throwable) {
                liveData.error(createError(e))
            }

            override fun onNext(data: T & Any) {
                liveData.success(data)
            }

        }
        observable
            .subscribeOn(scheduler)
            .doOnSubscribe { liveData.loading() }
            .validate()
            .subscribeWith(observer)
        disposable.add(observer)
    }

    /**
     * Single form: the one value becomes success and a failure becomes a mapped error, with the
     * same scheduler and loading rules as the Observable form.
     */
    fun <T> convertObservableToLiveData(
        single: Single<BaseAPIResponse<T>>,
        liveData: ResponseMutableLiveData<BaseAPIResponse<T>>,
        scheduler: Scheduler = io.reactivex.schedulers.Schedulers.io()
    ) {
        disposable.add(single.subscribeOn(scheduler)
            .doOnSubscribe { liveData.loading() }
            .validate()
            .subscribe(
                { liveData.success(it) },
                { liveData.error(createError(it)) })
        )
    }

    fun <T> Observable<T>.convertObservableToLiveData(liveData: ResponseMutableLiveData<T>) =
        convertObservableToLiveData(this, liveData)

    fun <T> Observable<ListAPIResponse<T>>.convertObservableToPagination(
        responseLiveData: MutableLiveData<Set<T>>,
        networkStateLiveData: MutableLiveData<PagingNetworkState>,
        refresh: Boolean
    ) = convertObservableToPagination(this, responseLiveData, networkStateLiveData, refresh)

    /**
     * Passes null as the total-count target, for screens that do not show a total.
     */
    fun <T> convertObservableToPagination(
        observable: Observable<ListAPIResponse<T>>,
        responseLiveData: MutableLiveData<Set<T>>,
        networkStateLiveData: MutableLiveData<PagingNetworkState>,
        refresh: Boolean,
        scheduler: Scheduler = io.reactivex.schedulers.Schedulers.io()
    ) = convertObservableToPagination(
        observable,
        responseLiveData,
        null,
        networkStateLiveData,
        refresh,
        scheduler
    )

    /**
     * Builds the list as a Set in responseLiveData. With refresh true a page replaces the set;
     * with false it is combined with the current set through merge.
     */
    fun <T> convertObservableToPagination(
        observable: Observable<ListAPIResponse<T>>,
        responseLiveData: MutableLiveData<Set<T>>,
        totalCountLiveData: MutableLiveData<Int>? = null,
        networkStateLiveData: MutableLiveData<PagingNetworkState>,
        refresh: Boolean,
        scheduler: Scheduler = io.reactivex.schedulers.Schedulers.io()
    ) {
        val observer = object : io.reactivex.observers.DisposableObserver<ListAPIResponse<T>>() {

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                networkStateLiveData.postValue(PagingNetworkState.failed(this@BaseViewModel.createError(e)))
            }

            override fun onNext(response: ListAPIResponse<T>) {

                // Each page that arrives first marks the state loaded. If data or items are null,
                // the return leaves onNext here and nothing else is posted.
                networkStateLiveData.postValue(PagingNetworkState.loaded())

                response.data?.let { data ->
                    if (data.items == null) return

                    totalCountLiveData?.postValue(data.totalCount)

                    val newSet = if (refresh) data.items!!.toSet()
                    else responseLiveData.merge(data.items!!)

                    // Paging ends on an empty page or once the set reaches totalCount. With a
                    // total of 25 and pages of 10, sizes 10 and 20 stay loaded, and a third page
                    // of 5 gives 25, so finished is posted after loaded. Equal items count once in
                    // the Set, so duplicates keep the size lower.
                    if (data.items.isNullOrEmpty() || newSet.size >= data.totalCount)
                        networkStateLiveData.postValue(PagingNetworkState.finished())

                    responseLiveData.postValue(newSet)
                }
            }

        }
        observable.subscribeOn(scheduler)
            .doOnSubscribe {
                // A refresh clears the old list to null and marks refreshing before the request
                // runs; a later page only marks running.
                if (refresh) {
                    responseLiveData.postValue(null)
                    networkStateLiveData.postValue(PagingNetworkState.refreshing())
                } else {
                    networkStateLiveData.postValue(PagingNetworkState.running())
                }
            }
            .validate()
            .subscribeWith(observer)
        disposable.add(observer)
    }

    fun createError(e: Throwable): ResponseError {
        return when (e) {
            is HttpException -> {
                when (e.code()) {
                    // A 401 gives 200 with the access-denied text. Every other HTTP code, 500
                    // included, gives 100 with the connection-error text, and the HTTP code is
                    // kept in code.
                    401 -> ResponseError(
                        200,
                        code = e.code(),
                        message = Application.context.getString(R.string.err_access_denied)
                    )
                    500 -> ResponseError(
                        100,
                        e.code(),
                        Application.context.getString(R.string.err_connection)
                    )
                    else -> ResponseError(
                        100,
                        code = e.code(),
                        message = Application.context.getString(R.string.err_connection)
                    )
                }
            }
            is ApiValidationException -> {
                // Keeps the exception's own status code and message.
                ResponseError(
                    100,
                    code = e.statusCode,
                    message = e.message
                )
            }
            is UnknownHostException -> {
                // With no active network a host failure gives 300/100 and the no-internet text;
                // otherwise it is treated like any other error, 300/150 and the unknown-error
                // text.
                if (!isNetworkConnected)
                    ResponseError(
                        300,
                        100,
                        Application.context.getString(R.string.err_no_internet)
                    )
                else
                    ResponseError(
                        300,
                        150,
                        Application.context.getString(R.string.err_unknown)
                    )
            }
            else -> ResponseError(
                300,
                150,
                Application.context.getString(R.string.err_unknown)
            )
        }
    }

    /**
     * False when the connectivity service cannot be obtained; otherwise true whenever an active
     * network is reported.
     */
    val isNetworkConnected: Boolean
        get() {
            val cm =
                Application.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false

            return cm.activeNetworkInfo != null
        }

    /**
     * Disposes every subscription the converters added.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

}

/*
 * Turns single-result use cases into LiveData updates and holds their subscriptions until the
 * model is cleared. convertRxToLiveData reports loading when its subscription starts, then routes
 * each ResultState either to success handling or, through createError, to an error on a
 * ResultMutableLiveData. convertRxToPagination moves a PagingNetworkState through refreshing or
 * running to loaded, finished or failed, and merges each page into a set of UI items. Both read
 * error strings from the injected resources and add their disposables to compositeDisposable,
 * which onCleared disposes.
 */
package ir.zentevia.views.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import ir.zentevia.core.constants.EMPTY_LIST_CODE
import ir.zentevia.core.constants.EMPTY_OBJECT_CODE
import ir.zentevia.core.constants.FAILED_API_VALIDATION_CODE
import ir.zentevia.core.constants.FAILED_CODE
import ir.zentevia.core.constants.FAILED_TIMEOUT_HOST_CODE
import ir.zentevia.core.constants.FAILED_UNKNOWN_HOST_CODE
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.ResultState
import ir.zentevia.views.R
import ir.zentevia.views.adapter.PagingAdapter
import javax.inject.Inject

/**
 * Hilt fills resources after the empty constructor runs, so the error mapping works only once
 * injection has finished.
 */
@HiltViewModel
open class BaseViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var resources: Resources

    /**
     * Collects every subscription made by the convert methods so that onCleared can end them
     * together.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * loading(loadingType) runs when the subscription starts. A SUCCESS goes to doOnSuccess when
     * one is given, and then success() is not called. An ERROR is mapped by createError. Other
     * statuses are ignored, and because no scheduler is set, the callbacks run on the thread the
     * use case emits on.
     */
    fun <LiveData, BODY, RESULT : ResultState<*>> ResultMutableLiveData<LiveData>.convertRxToLiveData(
        body: BODY,
        useCase: SingleUseCase<BODY, RESULT>,
        loadingType: LoadingType? = null,
        doOnSuccess: ((LiveData) -> Unit)? = null,
    ) {
        val disposable = useCase.invoke(body)
            .doOnSubscribe { loading(loadingType) }
            .subscribe { result ->
                when (result.status) {
                    ResultState.Status.SUCCESS -> {
                        // Unchecked cast: the LiveData type argument must match the use case's
                        // data, or a ClassCastException appears where the value is used.
                        val data = result.data as LiveData
                        if (doOnSuccess != null) doOnSuccess.invoke(data) else success(data)
                    }
                    ResultState.Status.ERROR -> error(createError(result.code, result.message))
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /** convertRxToLiveData as the view models call it, with the live data as first argument. */
    @JvmName("convertRxToLiveDataOf")
    fun <LiveData, BODY, RESULT : ResultState<*>> convertRxToLiveData(
        liveData: ResultMutableLiveData<LiveData>,
        body: BODY,
        useCase: SingleUseCase<BODY, RESULT>,
        loadingType: LoadingType? = null,
        doOnSuccess: ((LiveData) -> Unit)? = null,
    ) = liveData.convertRxToLiveData(body, useCase, loadingType, doOnSuccess)

    /**
     * Passes null for totalCountLiveData, so no total is published.
     */
    fun <DomainObj, LiveData, BODY, RESULT : ResultState<ArrayList<DomainObj>>> convertRxToPagination(
        body: BODY,
        useCase: SingleUseCase<BODY, RESULT>,
        resultLiveData: MutableLiveData<Set<LiveData>>,
        networkStateLiveData: MutableLiveData<PagingAdapter.PagingNetworkState>,
        refresh: Boolean,
        mapToUI: (List<DomainObj>) -> Set<LiveData>
    ) {
        convertRxToPagination(
            body,
            useCase,
            resultLiveData,
            networkStateLiveData,
            refresh,
            null,
            mapToUI
        )
    }

    /**
     * With refresh true, resultLiveData is cleared and the state shows refreshing before the
     * request; with refresh false, the items are kept and the state shows running. Equality of the
     * items from mapToUI decides which are duplicates in the merged set.
     */
    fun <DomainObj, LiveData, BODY, RESULT : ResultState<ArrayList<DomainObj>>> convertRxToPagination(
        body: BODY,
        useCase: SingleUseCase<BODY, RESULT>,
        resultLiveData: MutableLiveData<Set<LiveData>>,
        networkStateLiveData: MutableLiveData<PagingAdapter.PagingNetworkState>,
        refresh: Boolean,
        totalCountLiveData: MutableLiveData<Int>? = null,
        mapToUI: (List<DomainObj>) -> Set<LiveData>
    ) {
        // Subscribing and observing on the main thread lets doOnSubscribe and the result handler
        // assign LiveData values directly.
        val disposable = useCase.invoke(body).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (refresh) {
                    resultLiveData.value = setOf()
                    networkStateLiveData.value =
                        PagingAdapter.PagingNetworkState.refreshing()
                } else {
                    networkStateLiveData.value =
                        PagingAdapter.PagingNetworkState.running()
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result.status) {
                    ResultState.Status.SUCCESS -> {
                        // An empty page ends the list: FINISHED stops further page requests and
                        // lets an empty list show its empty view.
                        networkStateLiveData.value = if (result.data.isNullOrEmpty())
                            PagingAdapter.PagingNetworkState.finished() else PagingAdapter.PagingNetworkState.loaded()
                        // A null list maps as empty, and null entries are dropped before mapping.
                        val mappedList = mapToUI(result.data.orEmpty().filterNotNull())
                        // A refresh starts a new set, otherwise the new page is appended
                        resultLiveData.value = resultLiveData.value?.let { list ->
                            (if (refresh) {
                                LinkedHashSet<LiveData>()
                            } else {
                                // Copies the set rather than mutating it, so observers get a new
                                // set. Example: current {A, B} and page [B, C] give {A, B, C}. B
                                // keeps its first position because LinkedHashSet keeps insertion
                                // order and ignores equal items.
                                LinkedHashSet(list)
                            }).apply {
                                addAll(mappedList)
                            }
                        } ?: mappedList.toMutableSet()
                        totalCountLiveData?.value = result.totalPaging
                    }
                    ResultState.Status.ERROR -> {
                        // A missing code becomes -1, which convertPaginationError passes through
                        // as the error type. A missing message becomes the general error string.
                        val (errorType, errorMessage)
                                = convertPaginationError(
                            result.code ?: -1,
                            result.message ?: resources.getString(R.string.err_general)
                        )
                        val networkState = PagingAdapter.PagingNetworkState.failed(
                            errorType,
                            errorMessage
                        )
                        // postValue applies the failed state on a later main-thread pass, after
                        // the loaded() set below on a refresh, so observers see loaded and then
                        // failed.
                        networkStateLiveData.postValue(networkState)
                    }
                    else -> {}
                }
                // Runs after an error, so a refresh never stays in REFRESHING; a success has set its
                // state above.
                if (refresh && result.status != ResultState.Status.SUCCESS) networkStateLiveData.value = PagingAdapter.PagingNetworkState.loaded()
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * Maps a response code to the error type shown by the paging list, with its message.
     */
    fun convertPaginationError(code: Int, message: String): Pair<Int, String> {
        // Branches are tried in order, so 500 and 401 win over any constant equal to them. Server
        // and access errors get a local string, while the others keep the message. Unlisted codes
        // become the type, so 404 with message m gives (404, m).
        return when (code) {
            500 -> Pair(1000, resources.getString(R.string.err_connection))
            401 -> Pair(2000, resources.getString(R.string.err_access_denied))
            FAILED_API_VALIDATION_CODE -> Pair(1000, message)
            FAILED_UNKNOWN_HOST_CODE -> Pair(3000, resources.getString(R.string.err_no_internet))
            FAILED_TIMEOUT_HOST_CODE -> Pair(
                1100,
                resources.getString(R.string.err_connection_server)
            )
            EMPTY_LIST_CODE -> Pair(5000, message)
            EMPTY_OBJECT_CODE -> Pair(4000, message)
            FAILED_CODE -> Pair(1000, message)
            else -> {
                Pair(code, message)
            }
        }
    }

    /**
     * A null code matches no branch and ends as an API error with code 0. Unknown-host and timeout
     * replace the code with ResultError's constants, while 500 and 401 keep the code but swap in a
     * local message.
     */
    fun createError(code: Int?, msg: String?): ResultError {
        return when (code) {
            500 -> ResultError(
                ResultError.VALIDATION,
                code,
                resources.getString(R.string.err_connection)
            )
            401 -> ResultError(
                ResultError.AUTHORIZATION,
                code,
                resources.getString(R.string.err_access_denied)
            )
            FAILED_CODE -> ResultError(ResultError.VALIDATION, code, msg)
            FAILED_API_VALIDATION_CODE -> ResultError(ResultError.VALIDATION, code, msg)
            FAILED_UNKNOWN_HOST_CODE -> ResultError(
                ResultError.API,
                ResultError.CODE_NO_INTERNET_CONNECTION,
                resources.getString(R.string.err_no_internet)
            )
            FAILED_TIMEOUT_HOST_CODE -> ResultError(
                ResultError.API,
                ResultError.FAILED_TIMEOUT_HOST_CODE,
                resources.getString(R.string.err_connection_server)
            )
            EMPTY_LIST_CODE -> ResultError(ResultError.EMPTY_LIST, code, msg)
            EMPTY_OBJECT_CODE -> ResultError(ResultError.EMPTY, code, msg)
            else -> ResultError(ResultError.API, code ?: 0, msg)
        }
    }


    /**
     * Public, widening ViewModel's protected method. Disposing first keeps pending use cases from
     * reaching the live data after the model is cleared.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}

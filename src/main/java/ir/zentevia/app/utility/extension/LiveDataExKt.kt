/*
 * Extension functions over LiveData: helpers that apply an action to a copied set of items and
 * post the result, and observers that turn a response's status into loading, error and success
 * calls on an activity, fragment, dialog or bottom sheet. Status LOADING and ERROR are matched
 * explicitly, and any other status is treated as success. The paging observers pair an item
 * LiveData with a network-state LiveData. The network-state observer stores each state on the
 * adapter, and the item observer reads it back to decide on the empty view.
 */
package ir.zentevia.app.utility.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.zentevia.app.R
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.model.ICopyable
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.ResponseError
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.ResponseStatus
import ir.zentevia.app.model.response.ResponseWrapper
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.BaseBottomSheet
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.UIErrorType
import ir.zentevia.views.extensions.showToast

// Copies every item of the current value; null when there is no value yet.
fun <T : ICopyable<T>> MutableLiveData<Set<T>>.copy(): Set<T>? {
    // The unchecked cast trusts doCopy to return the same type. toSet keeps iteration order, which
    // the index-based update relies on, but copies that are equal to each other collapse into one
    // entry.
    return value?.map { it.doCopy() as T }?.toSet()
}

/**
 * The action runs on the copied set and that set is then posted. When value is null nothing runs.
 * postValue applies asynchronously, so reading value right after this call can still return the
 * old set.
 */
inline fun <T : ICopyable<T>> MutableLiveData<Set<T>>.update(action: Set<T>.() -> Unit) {
    copy()?.let {
        it.action()
        postValue(it)
    }
}

/**
 * Changes the item at a position in iteration order. An index at or beyond the size, such as 3 for
 * a three-item set, leaves the value untouched and posts nothing.
 */
inline fun <T : ICopyable<T>> MutableLiveData<Set<T>>.update(index: Int, action: T.() -> Unit) {
    copy()?.let {
        if (it.size > index) {
            val item = it.elementAt(index)

            item.action()

            postValue(it)
        }
    }
}

/**
 * The condition is tested against the copies, and the surviving copies are posted as a new set.
 */
inline fun <T : ICopyable<T>> MutableLiveData<Set<T>>.remove(condition: (T) -> Boolean) {
    copy()?.let {
        postValue(it.filterNot(condition).toSet())
    }
}

/**
 * Returns the union without changing or posting the LiveData, so the caller must set the result.
 * Current items come first, and duplicates by equals keep their first position. For example, a
 * value of {a, b} merged with [b, c] gives {a, b, c}.
 */
inline fun <T> MutableLiveData<Set<T>>.merge(items: List<T>): Set<T> {
    val set = LinkedHashSet<T>().apply {
        value?.let { addAll(it) }
        addAll(items)
    }

    return set
}

fun <T> LiveData<ResponseWrapper<T>>.observeResponse(
    owner: BaseActivity,
    loadingType: ResponseLoading = ResponseLoading.OPAQUE,
    onLoading: (() -> Unit)? = null,
    onError: ((ResponseError) -> Unit)? = null,
    onSuccess: (apiResponse: T) -> Unit
) {
    observe(owner, {
        when (it.status) {
            ResponseStatus.LOADING -> {
                owner.hideError()

                // A custom onLoading replaces the built-in indicator. While a swipe refresh is
                // already spinning, no second indicator is shown.
                if (onLoading != null)
                    onLoading()
                else if (owner.swipeRefresh?.isRefreshing == true)
                    return@observe
                else {
                    // Any loading type other than OPAQUE, TRANSPARENT or DIALOG shows nothing.
                    when (loadingType) {
                        ResponseLoading.OPAQUE,
                        ResponseLoading.TRANSPARENT -> owner.showLoading()
                        ResponseLoading.DIALOG -> owner.showLoading(
                            ResponseLoading.DIALOG
                        )
                        else -> {
                        }
                    }
                }
            }
            ResponseStatus.ERROR -> {
                owner.hideLoading()

                // Error handling runs only when errorIfNotHandled yields an error. A null result
                // skips the whole branch, although loading was already hidden.
                it.errorIfNotHandled?.let { error ->
                    if (onError != null) {
                        onError(error)

                        // Authorization errors always end in the access-denied toast and an
                        // application reset, even after a custom onError has run.
                        if (error.type == ResponseError.AUTHORIZATION) {
                            owner.showToast(R.string.err_access_denied)

                            owner.resetApplication()
                        }
                    } else if (error.type == ResponseError.AUTHORIZATION) {
                        owner.showToast(R.string.err_access_denied)

                        owner.resetApplication()
                    } else {
                        // Lighter loading styles get the lighter error display. TRANSPARENT and
                        // DIALOG use a toast, and every other type uses a snack bar.
                        val errorType = when (loadingType) {
                            ResponseLoading.TRANSPARENT,
                            ResponseLoading.DIALOG -> {
                                UIErrorType.TOAST
                            }
                            else -> {
                                UIErrorType.SNACK_BAR
                            }
                        }

                        owner.showError(it.error!!, errorType)
                    }
                }
            }
            else -> {
                // onSuccess runs only when responseIfNotHandled is non-null, which skips emissions
                // where it yields null.
                if (it.responseIfNotHandled != null) {
                    owner.hideLoading()
                    owner.hideError()

                    onSuccess(it.apiResponse!!)
                }
            }
        }
    })
}

/**
 * Unlike the activity and fragment variants, this one does no not-handled filtering, so every
 * emission reaches the dialog.
 */
fun <T> ResponseLiveData<T>.observeResponse(
    owner: BaseDialog,
    dismissOnError: Boolean,
    onError: ((ResponseError) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccess: (apiResponse: T) -> Unit
) {
    observe(owner, {
        when (it.status) {
            ResponseStatus.LOADING -> {
                if (onLoading != null)
                    onLoading()
                else
                    owner.showLoading()
            }
            ResponseStatus.ERROR -> {
                owner.showLoading(false)

                val error = it.error

                // A custom onError replaces both the message toast and the optional dismiss.
                if (onError != null)
                    onError(error!!)
                else {
                    error?.message?.let { message -> owner.showToast(message) }

                    if (dismissOnError)
                        owner.dismiss()
                }
            }
            else -> {
                owner.showLoading(false)
                onSuccess(it.apiResponse!!)
            }
        }
    })
}

/**
 * Observing through viewLifecycleOwner ties the observer to the fragment's view, so it stops when
 * the view is destroyed rather than the fragment.
 */
fun <T> LiveData<ResponseWrapper<T>>.observeResponse(
    owner: BaseFragment,
    loadingType: ResponseLoading = ResponseLoading.OPAQUE,
    adapter: SimpleAdapter<*>? = null,
    removeLoadingIndicatorInSuccess: Boolean = true,
    onLoading: (() -> Unit)? = null,
    onError: ((ResponseError) -> Unit)? = null,
    onSuccess: (apiResponse: T) -> Unit
) {
    owner.viewLifecycleOwner.let { lifecycleOwner ->
        observe(lifecycleOwner, {
            when (it.status) {
                ResponseStatus.LOADING -> {
                    owner.hideError()

                    if (onLoading != null)
                        onLoading.invoke()
                    else if (owner.swipeRefresh?.isRefreshing == true)
                        return@observe
                    else if (loadingType == ResponseLoading.OPAQUE || loadingType == ResponseLoading.TRANSPARENT)
                        owner.showLoading()
                    else if (loadingType == ResponseLoading.DIALOG)
                        owner.showLoading(ResponseLoading.DIALOG)
                }
                // Loading is hidden only when errorIfNotHandled yields an error. Otherwise the
                // error emission changes nothing on screen.
                ResponseStatus.ERROR -> it.errorIfNotHandled?.let { error ->
                    owner.hideLoading()

                    if (onError != null) {
                        onError(error)

                        if (error.type == ResponseError.AUTHORIZATION) {
                            owner.showToast(R.string.err_access_denied)

                            // The reset goes through the hosting activity, since the fragment
                            // itself is only asked to show the toast.
                            owner.baseActivity.resetApplication()
                        }
                    } else if (error.type == ResponseError.AUTHORIZATION) {
                        owner.showToast(R.string.err_access_denied)

                        owner.baseActivity.resetApplication()
                    } else {
                        val errorType = when (loadingType) {
                            ResponseLoading.TRANSPARENT,
                            ResponseLoading.DIALOG -> {
                                UIErrorType.TOAST
                            }
                            else -> {
                                UIErrorType.SNACK_BAR
                            }
                        }

                        owner.showError(error, errorType)
                    }
                }
                else -> {
                    // With removeLoadingIndicatorInSuccess set to false, the indicator stays up
                    // after success, and onSuccess or a later emission must hide it.
                    it.responseIfNotHandled?.let { apiResponse ->
                        if (removeLoadingIndicatorInSuccess)
                            owner.hideLoading()

                        onSuccess(apiResponse)
                    }
                }
            }
        })
    }
}

fun <T> ResponseLiveData<T>.observeResponse(
    owner: BaseBottomSheet,
    onError: ((ResponseError) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccess: (apiResponse: T) -> Unit
) {
    // This variant observes with the bottom sheet itself as lifecycle owner and handles every
    // emission without not-handled filtering.
    observe(owner, {
        when (it.status) {
            ResponseStatus.LOADING -> {
                if (onLoading != null)
                    onLoading()
                else
                    owner.showLoading()
            }
            ResponseStatus.ERROR -> {
                owner.showLoading(false)

                owner.showToast(it.error!!.message!!)

                if (onError != null)
                    onError(it.error!!)
                else
                    it.error?.message?.let { message -> owner.showToast(message) }
            }
            else -> {
                owner.showLoading(false)
                onSuccess(it.apiResponse!!)
            }
        }
    })
}

/**
 * Two observers cooperate here. The network-state observer runs the loading and error UI and
 * stores the state on the adapter, and the item observer reads that stored state to choose the
 * empty view.
 */
inline fun <T> LiveData<Set<T>>.observeAsPaging(
    owner: BaseFragment,
    adapter: PagingAdapter<*>,
    networkStateLiveData: LiveData<PagingNetworkState>,
    noinline onError: ((PagingNetworkState) -> Unit)? = null,
    crossinline onSuccess: (items: Set<T>?) -> Unit
) {
    owner.viewLifecycleOwner.let { lifecycleOwner ->
        networkStateLiveData.observe(lifecycleOwner, { state ->
            adapter.networkState = state

            // Only REFRESHING shows the full-screen loading. Every other status, including FAILED,
            // hides it.
            when (state.status) {
                PagingNetworkState.Status.REFRESHING -> {
                    owner.showLoading()
                }
                else -> {
                    owner.hideLoading()
                }
            }

            when (state.status) {
                PagingNetworkState.Status.FAILED -> {
                    val error = state.error!!

                    // When onError is present, let returns a non-null Unit, so the elvis lambda is
                    // invoked only when onError is null.
                    onError?.let {
                        it(state)
                    } ?: {
                        when (error.type) {
                            ResponseError.AUTHORIZATION -> {
                                owner.showToast(R.string.err_access_denied)

                                owner.doLogout()
                            }
                            else -> {
                                // The error view replaces the list only when the adapter holds
                                // exactly one item. With more items the failure leaves the list
                                // visible.
                                if (adapter.itemCount == 1)
                                    owner.showError(error)
                            }
                        }
                    }()
                }
                else -> {
                    owner.hideError()
                }
            }
        })
    }

    observe(owner.viewLifecycleOwner, {
        onSuccess(it)

        val networkState = adapter.networkState

        // The empty view needs FINISHED state and a non-null empty set. For example, FINISHED with
        // {} shows it, while a non-FINISHED status with {} hides it.
        if (networkState?.status == PagingNetworkState.Status.FINISHED && it != null && it.isEmpty())
            owner.showEmptyState()
        else
            owner.hideEmptyState()
    })
}

inline fun <T> LiveData<Set<T>>.observeAsPaging(
    owner: BaseDialog,
    adapter: PagingAdapter<*>,
    networkStateLiveData: LiveData<PagingNetworkState>,
    crossinline onSuccess: (items: Set<T>?) -> Unit
) {
    networkStateLiveData.observe(owner.viewLifecycleOwner, { state ->
        adapter.networkState = state

        when (state.status) {
            PagingNetworkState.Status.REFRESHING -> {

            }
            else -> {

            }
        }

        // Any failure shows the same generic unknown-error string, whatever the actual error was.
        when (state.status) {
            PagingNetworkState.Status.FAILED -> {
                val error = owner.getString(R.string.err_unknown)

                owner.showToast(error)
            }
            else -> {
            }
        }
    })

    // Items are passed straight through, with no empty-state handling in the dialog.
    observe(owner.viewLifecycleOwner, {
        onSuccess(it)
    })
}

/**
 * Delegates to the fragment observeResponse with OPAQUE loading and hides loading on success, so
 * the fragment's error and authorization handling applies here too.
 */
inline fun <T> ResponseLiveData<ListAPIResponse<T>>.observePaging(
    owner: BaseFragment,
    adapter: SimpleAdapter<*>,
    noinline onLoading: (() -> Unit)? = null,
    noinline onError: ((ResponseError?) -> Unit)? = null,
    crossinline onSuccess: (items: List<T>?, totalCount: Int) -> Unit
) {
    observeResponse(
        owner,
        loadingType = ResponseLoading.OPAQUE,
        adapter = adapter,
        removeLoadingIndicatorInSuccess = true,
        onLoading = onLoading,
        onError = onError
    ) {
        // onSuccess receives the items and totalCount from the response's data. When the data or
        // its items are null, onSuccess is not called.
        it.data?.let { listAPIResponse ->
            listAPIResponse.items?.let { items ->
                onSuccess(items, listAPIResponse.totalCount)
            }
        }
    }
}

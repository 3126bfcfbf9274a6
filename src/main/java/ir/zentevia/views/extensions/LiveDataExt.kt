/*
 * Connects LiveData to page observers: paged item sets go to a PagingAdapter for fragments and
 * dialogs, and ResultWrapper streams go to LoadingResultObserver for any IPageState page. Each
 * paging helper attaches two observers, one for network state and one for the item set, both bound
 * to the owner's view lifecycle. The two shorter observeResult overloads only rename or reorder
 * their arguments and forward to the full one, which chooses the lifecycle owner from the page's
 * type.
 */
package ir.zentevia.views.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ir.zentevia.core.base.IPageState
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.ResultWrapper
import ir.zentevia.views.activity.BaseActivity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.adapter.PagingAdapter.PagingNetworkState
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.fragment.BaseFragment
import unnamed.DialogPagingNetworkStateObserver
import unnamed.DialogPagingResultObserver
import unnamed.FragmentPagingNetworkStateObserver
import unnamed.FragmentPagingResultObserver
import unnamed.LoadingResultObserver

/**
 * onErrorAction is optional and goes only to the network-state observer; onSuccessAction goes to
 * the result observer together with the adapter.
 */
fun <T> LiveData<Set<T>>.observeAsPaging(
    owner: BaseFragment,
    adapter: PagingAdapter<*>,
    networkStateLiveData: LiveData<PagingNetworkState>,
    onErrorAction: ((PagingNetworkState) -> Unit)? = null,
    onSuccessAction: (Set<T>) -> Unit
) {
    // Network state is observed first, then the item set. Both use the fragment's view lifecycle
    // rather than the fragment, so they are removed when the view is destroyed.
    networkStateLiveData.observe(
        owner.viewLifecycleOwner,
        FragmentPagingNetworkStateObserver(
            adapter,
            owner,
            onErrorAction
        )
    )
    observe(
        owner.viewLifecycleOwner,
        FragmentPagingResultObserver(
            onSuccessAction,
            adapter, owner
        )
    )
}

/**
 * Wired the same way as the fragment version, with the dialog observers and the dialog's view
 * lifecycle.
 */
fun <T> LiveData<Set<T>>.observeAsPaging(
    owner: BaseDialog,
    adapter: PagingAdapter<*>,
    networkStateLiveData: LiveData<PagingNetworkState>,
    onErrorAction: ((PagingNetworkState) -> Unit)? = null,
    onSuccessAction: (Set<T>) -> Unit
) {
    networkStateLiveData.observe(
        owner.viewLifecycleOwner,
        DialogPagingNetworkStateObserver(
            adapter,
            owner,
            onErrorAction
        )
    )
    observe(
        owner.viewLifecycleOwner,
        DialogPagingResultObserver(onSuccessAction, adapter, owner)
    )
}

/**
 * Both other observeResult overloads forward here by position, so any change to this parameter
 * order must be made in them too.
 */
fun <T> LiveData<ResultWrapper<T>>.observeResult(
    owner: IPageState,
    loadingType: LoadingType = LoadingType.NORMAL,
    autoHideLoading: Boolean = true,
    onLoading: (() -> Unit)? = null,
    onError: ((ResultError) -> Unit)? = null,
    onSuccess: ((T) -> Unit)
) {
    // owner must be a BaseFragment, BaseDialog or BaseActivity; any other IPageState reaches the
    // final cast and throws ClassCastException.
    val lifecycleOwner: LifecycleOwner = if (owner is BaseFragment) {
        owner.viewLifecycleOwner
    } else if (owner is BaseDialog) {
        owner
    } else if (owner is BaseActivity) {
        owner
    } else (owner as BaseFragment).viewLifecycleOwner
    // The loading type, the auto-hide flag and the nullable callbacks are handed to
    // LoadingResultObserver unchanged.
    this.observe(
        lifecycleOwner, LoadingResultObserver(
            owner,
            onLoading,
            loadingType,
            onError, autoHideLoading, onSuccess
        )
    )
}

/**
 * observeResult as the splash screen calls it: the caller shows its own loading and error state
 * (prLoading, prError) instead of the page's.
 */
fun <T> LiveData<ResultWrapper<T>>.observeResult(
    owner: IPageState,
    prLoading: () -> Unit,
    prError: (ResultError) -> Unit,
    onSuccess: ((T) -> Unit)
) = observeResult(owner, LoadingType.NORMAL, true, prLoading, prError, onSuccess)

/**
 * observeResult with the callbacks named success, error and loading (as MainActivity and the
 * dialogs call it); a missing callback leaves that state to the page.
 */
fun <T> LiveData<ResultWrapper<T>>.observeResult(
    owner: IPageState,
    loadingType: LoadingType = LoadingType.NORMAL,
    success: ((T) -> Unit)? = null,
    error: ((ResultError) -> Unit)? = null,
    loading: (() -> Unit)? = null,
    autoHideLoading: Boolean = true
) = observeResult(owner, loadingType, autoHideLoading, loading, error) { success?.invoke(it) }

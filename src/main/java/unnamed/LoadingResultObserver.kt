/*
 * An observer that turns each ResultWrapper into page-state calls on its owner. Success data and
 * errors are consumed through their IfNotHandled getters. As a result, when a value is delivered
 * again to a new observer, the loader is still hidden but onSuccess and the error handling do not
 * run a second time.
 */
package unnamed

import androidx.lifecycle.Observer
import ir.zentevia.core.base.IPageState
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.ResultStatus
import ir.zentevia.core.model.ResultWrapper
import ir.zentevia.views.fragment.BaseFragment

/**
 * The core of observeResult (views.extensions.LiveDataExt): loading shows the page's loader of the
 * given type unless the caller handles it; an error hides the loader and goes to the caller's
 * handler or to the page's error display (a toast for dialog loading, else the error page, whose retry
 * refreshes a page that refreshes); data goes to onSuccess once.
 */
class LoadingResultObserver<T>(
    private val owner: IPageState,
    private val onLoading: (() -> Unit)?,
    private val loadingType: LoadingType,
    private val onError: ((ResultError) -> Unit)?,
    private val autoHideLoading: Boolean,
    private val onSuccess: (T) -> Unit,
) : Observer<ResultWrapper<T>> {
    /**
     * Each status leaves the loader and the error page in a known state before any callback runs.
     */
    override fun onChanged(value: ResultWrapper<T>) {
        when (value.status) {
            ResultStatus.LOADING -> {
                // Clears any error page first, so a retry from that page does not leave the old
                // error on screen under the loader.
                owner.hideError()
                // A caller's onLoading replaces showLoading completely. Otherwise the wrapper's
                // own loadingType wins over the observer's default.
                if (onLoading != null) onLoading.invoke()
                else owner.showLoading(value.loadingType ?: loadingType)
            }
            ResultStatus.SUCCESS -> {
                // With autoHideLoading false the loader stays up, and the caller must hide it in
                // onSuccess.
                if (autoHideLoading) owner.hideLoading()
                // Returns null once the response has been taken, so onSuccess runs at most once
                // per value.
                value.getResponseIfNotHandled()?.let(onSuccess)
            }
            ResultStatus.ERROR -> {
                // The loader is hidden before the handled check, so even an error that was already
                // consumed clears the loader.
                owner.hideLoading()
                // An error that has already been handled ends here with nothing shown.
                val error = value.errorIfNotHandled ?: return
                // Example: an observer set to DIALOG with a wrapper of type NORMAL gets a toast;
                // if both are NORMAL, the error page is shown.
                if (onError != null) onError.invoke(error)
                else owner.showError(
                    error,
                    // The error's own type defaults to NORMAL, so the caller's DIALOG counts as well.
                    if (loadingType == LoadingType.DIALOG || value.loadingType == LoadingType.DIALOG) ErrorType.TOAST else ErrorType.NORMAL,
                    // A page that refreshes repeats its loads from the error page's retry.
                    onRetryClick = (owner as? BaseFragment)?.takeIf { it.addSwipeRefresh }?.let { page -> { page.onRefresh() } }
                )
            }
        }
    }
}

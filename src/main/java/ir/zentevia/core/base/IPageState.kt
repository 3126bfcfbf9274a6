/*
 * Display-state contract for loading, empty and error views; each show call has a matching hide,
 * and showError's retry callback defaults to none.
 */
package ir.zentevia.core.base

import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.model.ResultError

interface IPageState {

    fun showLoading(
        type: LoadingType = LoadingType.NORMAL
    )

    fun hideLoading()

    fun showEmptyState()

    fun hideEmptyState()

    fun showError(
        error: ResultError,
        type: ErrorType = ErrorType.NORMAL,
        titleButtonRetry: String = "",
        onRetryClick: (() -> Unit)? = null
    )

    fun hideError()
}

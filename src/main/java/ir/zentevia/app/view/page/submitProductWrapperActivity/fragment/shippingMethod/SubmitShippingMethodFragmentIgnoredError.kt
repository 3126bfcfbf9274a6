/*
 * Stands in as the error callback where a ResponseError needs no handling at all.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.shippingMethod

import ir.zentevia.app.model.response.ResponseError

/**
 * Accepts a ResponseError and discards it, so such errors are ignored here.
 */
internal object SubmitShippingMethodFragmentIgnoredError : (ResponseError) -> Unit {
    /**
     * Returns Unit and touches nothing, so the error is dropped.
     */
    override fun invoke(it: ResponseError) = Unit
}

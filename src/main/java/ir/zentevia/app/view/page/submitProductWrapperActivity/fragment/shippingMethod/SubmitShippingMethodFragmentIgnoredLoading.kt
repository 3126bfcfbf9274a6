/*
 * Stands in as the loading callback where nothing should happen.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.shippingMethod

/**
 * No-op callback; invoking it has no effect.
 */
internal object SubmitShippingMethodFragmentIgnoredLoading : () -> Unit {
    override fun invoke() = Unit
}

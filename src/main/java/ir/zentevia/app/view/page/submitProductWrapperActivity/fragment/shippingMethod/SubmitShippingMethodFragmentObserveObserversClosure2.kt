package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.shippingMethod

/**
 * No-op callback; invoking it has no effect.
 */
internal object SubmitShippingMethodFragmentObserveObserversClosure2 : () -> Unit {
    override fun invoke() = Unit
}

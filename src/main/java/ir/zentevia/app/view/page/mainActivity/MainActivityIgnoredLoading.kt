/*
 * A stateless singleton usable wherever a () -> Unit loading callback is required.
 */
package ir.zentevia.app.view.page.mainActivity

/**
 * No-op callback kept for places that require a function.
 */
internal object MainActivityIgnoredLoading : () -> Unit {
    override fun invoke() {}
}

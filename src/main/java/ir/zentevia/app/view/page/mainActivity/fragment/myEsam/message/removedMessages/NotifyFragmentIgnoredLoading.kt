/*
 * A stateless singleton fitting any () -> Unit parameter, such as a loading callback that needs no
 * action.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages

/**
 * An empty callback, so invoking it has no effect.
 */
internal object NotifyFragmentIgnoredLoading : () -> Unit {
    override fun invoke() {}
}

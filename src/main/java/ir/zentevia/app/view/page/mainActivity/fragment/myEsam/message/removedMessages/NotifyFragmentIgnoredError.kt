/*
 * A stateless singleton of type (ResponseError) -> Unit, for any error-handler argument whose
 * failure should have no effect.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages

import ir.zentevia.app.model.response.ResponseError

/**
 * Errors passed here are dropped; nothing is shown or retried.
 */
internal object NotifyFragmentIgnoredError : (ResponseError) -> Unit {
    override fun invoke(it: ResponseError) {}
}

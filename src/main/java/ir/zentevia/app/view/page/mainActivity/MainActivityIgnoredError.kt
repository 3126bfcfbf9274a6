/*
 * A single stateless instance fits any (ResponseError) -> Unit parameter where a failure needs no
 * reaction.
 */
package ir.zentevia.app.view.page.mainActivity

import ir.zentevia.app.model.response.ResponseError

/**
 * Error callback that deliberately does nothing with the error.
 */
internal object MainActivityIgnoredError : (ResponseError) -> Unit {
    override fun invoke(it: ResponseError) {

    }
}

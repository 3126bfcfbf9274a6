/*
 * Handles a failed basket-count request by logging its message with a "basket" prefix.
 */
package unnamed

import ir.zentevia.core.model.ResultError
import ir.zentevia.core.utils.Logger

/** MainActivity's basket count loads in the background: a failure keeps the old count and is only logged. */
object BasketErrorCallback : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        Logger.log("basket: ${error.message}")
    }
}

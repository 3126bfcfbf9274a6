/*
 * Receives a failed order-detail result and only writes its message to the log, with a fixed
 * prefix; the user sees nothing.
 */
package unnamed

import ir.zentevia.core.model.ResultError
import ir.zentevia.core.utils.Logger

/** MainActivity's paid order is fetched only for analytics: a failure is only logged. */
object OrderDetailErrorCallback : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        Logger.log("order detail: ${error.message}")
    }
}

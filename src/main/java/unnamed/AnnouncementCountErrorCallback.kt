/*
 * Handles a failed announcement-count request by writing its message to Logger, with no change to
 * the UI.
 */
package unnamed

import ir.zentevia.core.model.ResultError
import ir.zentevia.core.utils.Logger

/** MainActivity's announcement counts load in the background: a failure keeps the old badges and is only logged. */
object AnnouncementCountErrorCallback : (ResultError) -> Unit {
    override fun invoke(error: ResultError) {
        Logger.log("announcement count: ${error.message}")
    }
}
